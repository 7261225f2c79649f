package lordador.analytics;

import com.common.AppContextHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * Counts the older screens' events in Umeng analytics (MobclickAgent): an event id, with the parameters that
 * {@link EventParams} builds. The helpers below name the event that their screens count.
 */
public class EventTracker {

    public static void onEvent(String eventId) {
        onEvent(eventId, (Map<String, String>) null);
    }

    public static void onEvent(String eventId, Map<String, String> params) {
        android.content.Context context = AppContextHolder.getContext();
        if (context == null || eventId == null) return;
        if (params == null || params.isEmpty()) {
            MobclickAgent.onEvent(context, eventId);
        } else {
            MobclickAgent.onEvent(context, eventId, params);
        }
    }

    public static void onEvent(String eventId, String key, String value) {
        onEvent(eventId, EventParams.pair(key, value));
    }

    public static void onEventValue(String eventId, String key, String value) {
        onEvent(eventId, key, value);
    }

    public static void track(String eventId) { onEvent(eventId); }

    public static void track(String eventId, Map<String, String> params) { onEvent(eventId, params); }

    public static void track(String eventId, String key, String value) { onEvent(eventId, key, value); }

    public static void trackNow(String eventId) { onEvent(eventId); }

    public static void trackPage(String eventId) { onEvent(eventId); }

    public static void logEvent(String eventId) { onEvent(eventId); }

    public static void report(String eventId) { onEvent(eventId); }

    public static void report(String eventId, Map<String, String> params) { onEvent(eventId, params); }

    public static void trackEvent(String eventId, Map<String, String> params) { onEvent(eventId, params); }

    /** A publish from a tool screen, named by its description. */
    public static void onPublishEvent(String desc) { onEvent("tool_publish", EventParams.ofDesc(desc)); }

    /** A tap on a tool's tutorial, named by the tool. */
    public static void onTutorialClick(String tool) { onEvent("tutorial_click", EventParams.ofTool(tool)); }

    public static void trackTutorialClick(String tool) { onTutorialClick(tool); }

    /** The text size chosen in the bubble editor. */
    public static void onBubbleTextSize(String size) { onEvent("bubble_text_size", EventParams.ofValue(size)); }

    /** The text sizes chosen in the timer editor. */
    public static void trackTimeTextSize(String size) { onEvent("timer_time_text_size", EventParams.ofValue(size)); }

    public static void trackTitleTextSize(String size) { onEvent("timer_title_text_size", EventParams.ofValue(size)); }

    /** A tap on an image of the week's ranking, named by its wall. */
    public static void reportRankImageClick(String wallName) { onEvent("rank_image_click", EventParams.withName(wallName)); }

    /** A tap on a topic. */
    public static void onTopicClick(String topic) { onEvent("topic_click", EventParams.withItem(topic)); }
}
