// Stand-in for the app-market jump SDK (not served): a WebView that reports its page events to a listener.
package com.valmevik.market.android.sdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ProtocolWebView extends WebView {

    public interface ProtocolWebViewListener {
        void onTitleReceived(WebView webView, String title);

        boolean shouldOverrideUrl(WebView webView, String url);

        void onProgressChanged2(WebView webView, int progress);

        void onPageFinished2(WebView webView, String url);

        void onReceivedError2(WebView webView, WebResourceRequest request, WebResourceError error);
    }

    private ProtocolWebViewListener listener;

    public ProtocolWebView(Context context) {
        this(context, null);
    }

    public ProtocolWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return listener != null && listener.shouldOverrideUrl(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageFinished2(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (listener != null) {
                    listener.onReceivedError2(view, request, error);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (listener != null) {
                    listener.onTitleReceived(view, title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (listener != null) {
                    listener.onProgressChanged2(view, newProgress);
                }
            }
        });
    }

    public void setListener(ProtocolWebViewListener listener) {
        this.listener = listener;
    }
}
