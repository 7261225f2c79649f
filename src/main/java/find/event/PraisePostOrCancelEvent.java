/*
 * Event carrying whether a post was praised or un-praised, its id and the originating position.
 */
package find.event;

/**
 *  点赞/取消点赞 信息
 */
public class PraisePostOrCancelEvent {

    public static final String TAG = PraisePostOrCancelEvent.class.getSimpleName();

    private boolean isPraisePost = false;
    private int fromPosition = -1;
    private int postId;

    /**
     * The post id comes before the position here, unlike the field order.
     */
    public PraisePostOrCancelEvent(boolean isPraisePost, int postId, int fromPosition) {
        this.isPraisePost = isPraisePost;
        this.fromPosition = fromPosition;
        this.postId = postId;
    }

    public boolean isPraisePost() {
        return isPraisePost;
    }

    public int getPostId() {
        return postId;
    }

    public int getFromPosition() {
        return fromPosition;
    }
}
