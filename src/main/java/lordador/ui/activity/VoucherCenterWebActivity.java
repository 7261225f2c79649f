/*
 * Shows a web page in a WebView, taking its URL and title from launch extras and falling back to
 * the field defaults when an extra is missing or empty. start packs the extras, initData copies
 * them into the url and title fields, and initView builds a title bar with back and reload buttons
 * before handing its TitleBarItem to setupWebView. setupWebView configures the settings and
 * installs two clients: one intercepts navigation, reveals the view and recovers from errors, and
 * the other drives the progress bar and renames the title. It then loads url. The back key and the
 * left title button both step back through WebView history before leaving, and the lifecycle
 * overrides forward pause, resume and destroy to the WebView.
 */
package lordador.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActVoucherCenterBinding;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class VoucherCenterWebActivity extends AppBaseActivity<ActVoucherCenterBinding, BaseViewModel2>
        implements DataCallbacks.TitleBarClickListener {
    /**
     * Starting page; initData replaces it only when the KEY_WEB_URL extra is non-null and
     * non-empty.
     */
    private String url = "http://www.baidu.com";
    private String title = "小精灵美化";
    private final String logTag = "WEB_VIEW";
    /**
     * Sent as the Referer header on every navigation that shouldOverrideUrlLoading reloads itself;
     * the first load at the end of setupWebView goes out without it.
     */
    private String referer = "http://test-mall.example/";

    /**
     * The extra keys must match the ones read in initData, or the defaults are used.
     */
    public static void start(Context context, String title, String url) {
        Intent starter = new Intent(context, VoucherCenterWebActivity.class);
        starter.putExtra("KEY_WEB_URL", url);
        starter.putExtra("KEY_WEB_TITLE", title);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_voucher_center;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

        // These locals shadow the fields, so the fields change only through the explicit this.
        // assignments below.
        String url = getIntent().getStringExtra("KEY_WEB_URL");
        String title = getIntent().getStringExtra("KEY_WEB_TITLE");
        // An empty extra counts as missing: a title of "" keeps the default title instead of
        // blanking the bar.
        if (url != null && !"".equals(url)) {
            this.url = url;
        }
        if (title != null && !"".equals(title)) {
            this.title = title;
        }
        LogUtils.debug(logTag, "title:" + this.title);
        LogUtils.debug(logTag, "Url:" + this.url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while the page has history; with no history it falls through to
        // the superclass, which handles the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mViewBind.webView.canGoBack()) {
                mViewBind.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the WebView's own pause and resume in step with the activity.
        mViewBind.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBind.webView.onPause();
    }

    @Override
    protected void initView() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle(title);
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setRightIcon(R.drawable.ic_webview_reload);
        titleBarConfig.setTitleBarItem(titleBarItem);
        // DataCallbacks routes the title bar's button taps to onClickLeftBt and onClickRightBt
        // below.
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(titleBarConfig);
        // The same TitleBarItem goes to setupWebView so onReceivedTitle can later replace the
        // launch title with the page's own.
        setupWebView(titleBarItem);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(final TitleBarItem titleBarItem) {
        final WebSettings ws = mViewBind.webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(true);
        ws.setBuiltInZoomControls(false);
        ws.setSupportZoom(false);
        ws.setDisplayZoomControls(false);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        CookieManager.getInstance().setAcceptCookie(true);
        // Before KitKat, images start switched off and onPageFinished turns them back on, so page
        // text loads before its images there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ws.setLoadsImagesAutomatically(true);
        } else {
            ws.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, HTTP sub-resources on an HTTPS page are blocked.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mViewBind.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matching URLs go to the system as ACTION_VIEW intents. If no app can take one,
                // startActivity throws, and returning false then lets the WebView try the URL
                // itself.
                if (url.contains("alipays://platformapi") || url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                } else {
                    // Any URL containing "backtoapp" closes this screen instead of loading;
                    // returning true still stops the WebView from loading it.
                    if (url.contains("backtoapp")) {
                        finish();
                    } else {
                        // Every other URL is loaded again by hand so the Referer header is added;
                        // returning true stops the WebView's default load, so the page is not
                        // requested twice.
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", referer);
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mViewBind.progressBar.setVisibility(View.GONE);
                // Restores image loading that was switched off on pre-KitKat devices; on newer
                // devices the setting is already true.
                if (!mViewBind.webView.getSettings()
                        .getLoadsImagesAutomatically()) {
                    mViewBind.webView.getSettings()
                            .setLoadsImagesAutomatically(true);
                }
                // Makes the WebView visible 300 ms after the page finishes.
                mViewBind.webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewBind.webView.setVisibility(View.VISIBLE);
                    }
                }, 300);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Replaces the error page with an empty HTML page, then reveals the view after the
                // same 300 ms delay that onPageFinished uses.
                mViewBind.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                mViewBind.webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewBind.webView.setVisibility(View.VISIBLE);
                    }
                }, 300);
            }
        });
        mViewBind.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar hides; otherwise a hidden bar is shown again and set to the
                // value. For example, a reload reporting 40 brings the bar back at 40.
                if (newProgress == 100) {
                    mViewBind.progressBar.setVisibility(View.GONE);
                } else {
                    if (View.GONE == mViewBind.progressBar.getVisibility()) {
                        mViewBind.progressBar.setVisibility(View.VISIBLE);
                    }
                    mViewBind.progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String titleStr) {
                super.onReceivedTitle(view, titleStr);
                if (!TextUtils.isEmpty(titleStr)) {
                    // Only a non-empty page title replaces the one on the shared TitleBarItem.
                    titleBarItem.setTitle("" + titleStr);
                }
            }
        });
        // Initial load, sent without the Referer header.
        mViewBind.webView.loadUrl(url);
    }

    @Override
    public void onClickLeftBt(View leftBt) {
        // Mirrors the back key: step back in history first, and leave only when there is none.
        if (mViewBind.webView.canGoBack()) {
            mViewBind.webView.goBack();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onClickRightBt(View rightBt) {
        // The right button shows the reload icon set in initView.
        mViewBind.webView.reload();
    }

    @Override
    protected void onDestroy() {
        // Checks for a null binding or WebView before tearing down. The WebView's children are
        // removed and the view is destroyed before the superclass onDestroy runs.
        if (mViewBind != null) {
            if (mViewBind.webView != null) {
                mViewBind.webView.removeAllViews();
                mViewBind.webView.destroy();
            }
        }
        super.onDestroy();
    }
}
