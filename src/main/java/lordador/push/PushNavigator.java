package lordador.push;

import android.content.Context;

import com.pelletia.library.arouter.RouterHelper;

/**
 * Opens the page a push names (from the notification's extras or the OPPO push page) through the app's routes:
 * posts, circles, topics, the coin centre and the message centre's pages. The routes start their pages themselves,
 * so the context only says who asked.
 */
public class PushNavigator {

    /** The main screen's tab that lists the circles (the find tab). */
    private static final int CIRCLES_TAB = 2;

    private static final PushNavigator INSTANCE = new PushNavigator();

    private PushNavigator() {
    }

    public static PushNavigator getInstance() {
        return INSTANCE;
    }

    /** The day's recommended post. */
    public void openDailyRecommend(Context context, int postId) {
        RouterHelper.INSTANCE.showPostDetailActivity(context, postId, false);
    }

    public void openPost(Context context, int postId) {
        RouterHelper.INSTANCE.showPostDetailActivity(context, postId, false);
    }

    public void openCircle(Context context) {
        openCircles(context);
    }

    public void openCircles(Context context) {
        RouterHelper.INSTANCE.showMainActivity(CIRCLES_TAB);
    }

    public void openCircleDetail(Context context, int circleId) {
        RouterHelper.INSTANCE.showCircleHomepageActivity(circleId, -1);
    }

    /** The coin centre (the welfare page). */
    public void openWelfare(Context context) {
        RouterHelper.INSTANCE.showGoldCenterActivity();
    }

    public void openTopic(Context context, String topicId) {
        RouterHelper.INSTANCE.showTopicDetailActivity(topicId);
    }

    public void openComments(Context context) {
        RouterHelper.INSTANCE.showReplyActivity();
    }

    public void openSystemMessages(Context context) {
        RouterHelper.INSTANCE.showOfficalBBActivity();
    }

    /** The message centre (page is the older app's index of its tab there; the centre shows all of them). */
    public void openMessagePage(Context context, int page) {
        RouterHelper.INSTANCE.showMessageActivity();
    }

    public void openNotifications(Context context) {
        RouterHelper.INSTANCE.showActNotification();
    }

    public void openLikes(Context context) {
        RouterHelper.INSTANCE.showLikeMeActivity();
    }

    public void openFollows(Context context) {
        RouterHelper.INSTANCE.showFansActivity(com.pelletia.library.custom.UserInfoExt.INSTANCE.getUserId(), 0);
    }

    /** A push names a page this version doesn't have: the main screen. */
    public void openFallbackPage(Context context) {
        RouterHelper.INSTANCE.showMainActivity(0);
    }

    /** A push that names no page: the main screen. */
    public void openDefaultPage(Context context) {
        RouterHelper.INSTANCE.showMainActivity(0);
    }
}
