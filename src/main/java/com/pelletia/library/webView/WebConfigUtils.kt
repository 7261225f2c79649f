package com.pelletia.library.webView

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * The settings every in-app web page gets: JavaScript, DOM storage, wide viewport, files and
 * mixed content; with cache false nothing is served from the cache.
 */
object WebConfigUtils {
    @SuppressLint("SetJavaScriptEnabled")
    fun configWebViewX5(context: Context, webView: WebView, cache: Boolean) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            cacheMode = if (cache) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
            setSupportZoom(false)
        }
        webView.isVerticalScrollBarEnabled = false
    }
}
