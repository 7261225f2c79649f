/*
 * Event whose state says whether message counts should be fetched from the network or pushed to
 * the view.
 */
package find.event;

/**
 *  更新消息数量变化event
 */
public class UpdateMsgCountEvent {

    /**
     * The two values updateState is compared against.
     */
    public static final int GET_MSG_COUNT_FROM_NETWORK = 1;
    public static final int UPDATE_MSG_COUNT_TO_VIEW = 2;
    public static final String TAG = "UpdateMsgCountEvent";

    private int updateState;

    public UpdateMsgCountEvent(int updateState) {
        this.updateState = updateState;
    }

    public int getUpdateState() {
        return updateState;
    }

    public void setUpdateState(int updateState) {
        this.updateState = updateState;
    }


}
