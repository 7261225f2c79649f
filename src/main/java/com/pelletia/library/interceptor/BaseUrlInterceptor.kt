package com.pelletia.library.interceptor

import com.pelletia.library.BuildConfig
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the requests meant for the app's API hosts (BuildConfig.BaseUrl and BaseUrlV1) to the
 * base url set in HttpConfig, when one is set; the path after the API root is kept.
 */
class BaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = HttpConfig.getBaseUrl()
        if (target.isEmpty()) return chain.proceed(request)
        val url = request.url().toString()
        val root = listOf(BuildConfig.BaseUrl, BuildConfig.BaseUrlV1).firstOrNull { url.startsWith(it) }
            ?: return chain.proceed(request)
        val base = if (target.endsWith("/")) target else "$target/"
        val moved = HttpUrl.parse(base + url.substring(root.length)) ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(moved).build())
    }
}
