/*
 * Event carrying a new comment, whether it is a reply and a list position.
 */
package find.event;

import find.model.CommentDataBean;

/**
 *  评论/回复评论成功
 */
public class CommentSuccessEvent {

    public static final String TAG = CommentSuccessEvent.class.getSimpleName();

    /**
     * The -1 initializer is always replaced, since the single constructor assigns this field.
     */
    private int position = -1;
    private CommentDataBean commentDataBean;
    /**
     * True when the comment is a reply to another comment.
     */
    private boolean isResplay;

    public CommentSuccessEvent(CommentDataBean commentDataBean, boolean isResplay, int position) {
        this.commentDataBean = commentDataBean;
        this.isResplay = isResplay;
        this.position = position;
    }

    public CommentDataBean getCommentDataBean() {
        return commentDataBean;
    }

    public boolean isResplay() {
        return isResplay;
    }

    public int getPosition() {
        return position;
    }
}
