package home.utils;

import android.content.Context;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.activity.WebViewActivity;

/**
 * Opens an H5 ad: counts the click under the ad's place and shows its page in the web screen.
 */
public class WebAdUtils {

    public static void open(Context context, String place, String title, String url) {
        EventTracker.onEvent(place, EventParams.ofName(title));
        WebViewActivity.start(context, title, url);
    }
}
