/*
 * Event holding the id of newly published content, set once at construction.
 */
package find.event;

/**
 * cqy内容发布成功
 */
public class CQYPublishSuccessEvent {

    public static final String TAG = "EVENT_CQY_PUBLISH_SUCCESS";

    private int cqyConId;
    public CQYPublishSuccessEvent(int cqyConId) {
        this.cqyConId = cqyConId;
    }

    public int getCqyConId() {
        return cqyConId;
    }

}
