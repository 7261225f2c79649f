package lordador.stat;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

/**
 * Counts the older pages' results in analytics: logins by their way and outcome, image
 * downloads, taps on tools, and the cash desk's chosen pay way and paid orders.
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

    public static void trackClick() {
        EventTracker.onEvent("goods_click");
    }

    public static void trackPayClick(String goods, String way) {
        EventTracker.onEvent("goods_pay_click", EventParams.forPurchase("", goods, way));
    }

    public static void trackPaySuccess(String openId, String goods, String way, double price) {
        java.util.HashMap<String, String> params = EventParams.forPurchase(openId, goods, way);
        params.put("price", String.valueOf(price));
        EventTracker.onEvent("goods_pay_success", params);
    }
}
