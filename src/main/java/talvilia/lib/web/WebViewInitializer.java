package talvilia.lib.web;

import android.content.Context;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * Sets up a screen's web view: the common settings, and pinch zoom (without the zoom buttons)
 * when the page may be zoomed.
 */
public class WebViewInitializer {

    public static void init(Context context, WebView webView, boolean zoomable) {
        WebViewHelper.initSettings(context, webView);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(zoomable);
        settings.setBuiltInZoomControls(zoomable);
        settings.setDisplayZoomControls(false);
    }
}
