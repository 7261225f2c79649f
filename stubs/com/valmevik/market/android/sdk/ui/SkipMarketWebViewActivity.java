// Stand-in for the app-market jump SDK (not served): shows the page of an exchange link (extra "skipUrl"); a
// market link the page opens goes through AppMarketHelper.
package com.valmevik.market.android.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.valmevik.market.android.sdk.AppMarketHelper;
import com.valmevik.market.android.sdk.view.ProtocolWebView;

public class SkipMarketWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProtocolWebView webView = new ProtocolWebView(this);
        final AppMarketHelper helper = AppMarketHelper.create(this);
        webView.setListener(new ProtocolWebView.ProtocolWebViewListener() {
            @Override
            public void onTitleReceived(WebView view, String title) {
                setTitle(title);
            }

            @Override
            public boolean shouldOverrideUrl(WebView view, String url) {
                return url != null && url.startsWith("market://") && helper.openMarket(url);
            }

            @Override
            public void onProgressChanged2(WebView view, int progress) {
            }

            @Override
            public void onPageFinished2(WebView view, String url) {
            }

            @Override
            public void onReceivedError2(WebView view, android.webkit.WebResourceRequest request,
                    android.webkit.WebResourceError error) {
            }
        });
        setContentView(webView);
        String url = getIntent().getStringExtra("skipUrl");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
