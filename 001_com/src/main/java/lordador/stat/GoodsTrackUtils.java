package lordador.stat;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

/**
 * Analytics events of the goods funnel: sign-in outcome, picture downloads and tool clicks, the
 * chosen pay way and a paid order.
 */
public class GoodsTrackUtils {

    public static void trackLogin(String way, boolean success) {
        EventTracker.onEvent("goods_login", "way", way + (success ? "_成功" : "_失败"));
    }

    public static void trackDownload() {
        EventTracker.onEvent("goods_download");
    }

    public static void trackClick() {
        EventTracker.onEvent("goods_click");
    }

    public static void recordClick(String title) {
        EventTracker.onEvent("goods_click", "title", title);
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
