/*
 * Event object carrying whether a VIP purchase succeeded, with a string TAG.
 */
package find.event;

public class BuyVipBackEvent {

    public static final String TAG = "BuyVipBackEvent";
    private boolean buySuc;

    public BuyVipBackEvent(boolean buySuc) {
        this.buySuc = buySuc;
    }

    public boolean isBuySuc() {
        return buySuc;
    }

    public void setBuySuc(boolean buySuc) {
        this.buySuc = buySuc;
    }
}
