package jpush.helper;

/**
 * Unread counts of the messages pushes announce, by kind (@, comments, notices, likes, follows, interactions), for
 * this run of the app.
 */
public class MessageCounter {

    private static final MessageCounter INSTANCE = new MessageCounter();

    private int atCount;
    private int commentCount;
    private int notificationCount;
    private int likeCount;
    private int followCount;
    private int interactionCount;

    private MessageCounter() {
    }

    public static MessageCounter getInstance() {
        return INSTANCE;
    }

    public synchronized void addAtCount() {
        atCount++;
    }

    public synchronized void addCommentCount() {
        commentCount++;
    }

    public synchronized void addNotificationCount() {
        notificationCount++;
    }

    public synchronized void addLikeCount() {
        likeCount++;
    }

    public synchronized void addFollowCount() {
        followCount++;
    }

    public synchronized void addInteractionCount() {
        interactionCount++;
    }
}
