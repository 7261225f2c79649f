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

    public synchronized int getNotificationCount() {
        return notificationCount;
    }

    public synchronized int getInteractionCount() {
        return interactionCount;
    }

    public synchronized void clearCommentCount() {
        commentCount = 0;
    }

    public synchronized void clearFollowCount() {
        followCount = 0;
    }

    /** Sets every count back to 0. */
    public synchronized void reset() {
        atCount = 0;
        commentCount = 0;
        notificationCount = 0;
        likeCount = 0;
        followCount = 0;
        interactionCount = 0;
    }
}
