package com.pelletia.library.interceptor

import com.pelletia.library.custom.UserInfoExt
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the common parameters (HttpConfig.getParam) to every request, and the signed-in user's uid
 * and token: to the query of a GET, to the fields of a form POST (other bodies get them in the
 * query). Parameters the request already carries are kept.
 */
class AddGlobalParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val params = LinkedHashMap(HttpConfig.getParam())
        if (UserInfoExt.isLogin) {
            params["uid"] = UserInfoExt.userId.toString()
            params["token"] = UserInfoExt.getToken()
        }
        val body = request.body()
        if (request.method() == "POST" && (body is FormBody || body == null || body.contentLength() == 0L)) {
            val form = FormBody.Builder()
            val present = HashSet<String>()
            if (body is FormBody) {
                for (i in 0 until body.size()) {
                    form.addEncoded(body.encodedName(i), body.encodedValue(i))
                    present.add(body.name(i))
                }
            }
            for ((k, v) in params) {
                if (k !in present) form.add(k, v)
            }
            return chain.proceed(request.newBuilder().post(form.build()).build())
        }
        val url = request.url().newBuilder()
        for ((k, v) in params) {
            if (request.url().queryParameter(k) == null) url.addQueryParameter(k, v)
        }
        return chain.proceed(request.newBuilder().url(url.build()).build())
    }
}
