package find.event;

/**
 *  评论删除 (a comment was deleted: its id)
 */
public class DeleteCommentEvent {

    public static final String TAG = "DeleteCommentEvent";

    private int commentId;

    public DeleteCommentEvent(int commentId) {
        this.commentId = commentId;
    }

    public int getCommentId() {
        return commentId;
    }
}
