/*
 * Stores a remaining coin balance as a long alongside a GiftGoldShare, with no defaults or checks,
 * and is marked Serializable.
 */
package find.model;

import com.pelletia.library.api.GiftGoldShare;

import java.io.Serializable;

public class LeftGoldCoinBean implements Serializable {

    private long left_coins;
    private GiftGoldShare gift;

    public void setLeft_coins(long left_coins) {
        this.left_coins = left_coins;
    }

    public long getLeft_coins() {
        return left_coins;
    }

    public GiftGoldShare getGift() {
        return gift;
    }

    public void setGift(GiftGoldShare gift) {
        this.gift = gift;
    }

}
