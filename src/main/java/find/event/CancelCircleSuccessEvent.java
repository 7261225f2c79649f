/*
 * Immutable event holding the circle id, set at construction.
 */
package find.event;

public class CancelCircleSuccessEvent {

    private int circle_id;

    public CancelCircleSuccessEvent(int circle_id) {
        this.circle_id = circle_id;
    }

    public int getCircle_id() {
        return circle_id;
    }

}
