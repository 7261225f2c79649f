package lordador.stat;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

/**
 * Counts the older pages' results in analytics: logins by their way and outcome, image
 * downloads, and taps on tools.
 */
public class GoodsTrackUtils {

    /** A login by one way ("QQ", "微信", "一键登录", "手机号"), counted apart by its outcome. */
    public static void trackLogin(String way, boolean success) {
        EventTracker.onEvent(success ? "login_success" : "login_fail", EventParams.loginType(way));
    }

    public static void trackDownload() {
        EventTracker.onEvent("image_download");
    }

    public static void recordClick(String title) {
        EventTracker.onEvent("tool_click", EventParams.withName(title));
    }
}
