/*
 * Turns a thrown error into a short message for the user. It logs the error's text, then picks a
 * message by exception type, and for HTTP errors by status code. Network, timeout, HTTP and
 * parsing failures each get their own message, and anything else gets a generic one.
 */
package com.pelletia.library.base

import android.net.ParseException
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.pelletia.library.custom.loggerE
import org.json.JSONException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ErrorDetailUtil {

    /**
     * Only 500, 404, 403 and 307 have fixed texts; any other code, such as 502, returns the
     * response's own message.
     */
    private fun convertStatusCode(httpException: HttpException): String {
        //针对网络错误事件 HttpException进行相关的处理
        return when {
            httpException.code() == 500 -> "服务器发生错误"
            httpException.code() == 404 -> "请求地址不存在"
            httpException.code() == 403 -> "请求被服务器拒绝"
            httpException.code() == 307 -> "请求被重定向到其他页面"
            else -> httpException.message()
        }
    }

    fun detailError(t: Throwable): String {
        val e = t.message ?: t.localizedMessage
        loggerE(e,"Catch-Error")
        return when (t) {
            is UnknownHostException -> "网络不可用"
            is SocketTimeoutException -> "请求网络超时"
            is HttpException -> {
                //针对网络错误事件 HttpException进行相关的处理
                return convertStatusCode(t)
            }
            is JsonParseException, is ParseException, is JSONException, is JsonIOException -> "数据解析错误"
            else -> "未知错误"
        }
    }
}
