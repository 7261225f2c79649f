/*
 * Immutable event holding the joined circle's id.
 */
package find.event;

public class JoinCircleSuccessEvent {

    private int circle_id;

    public JoinCircleSuccessEvent(int circle_id) {
        this.circle_id = circle_id;
    }

    public int getCircle_id() {
        return circle_id;
    }

}
