// Stand-in for MVPArms (not served): the OkHttp interceptor that passes requests and readable response bodies
// through the GlobalHttpHandler and logs them at the configured level.
package com.jess.arms.http.log;

import android.util.Log;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";

    public enum Level {
        /** log nothing */
        NONE,
        /** log requests */
        REQUEST,
        /** log responses */
        RESPONSE,
        /** log both */
        ALL
    }

    @Nullable
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @Nullable Level printLevel) {
        this.mHandler = handler;
        this.printLevel = printLevel == null ? Level.ALL : printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        boolean logRequest = printLevel == Level.ALL || printLevel == Level.REQUEST;
        boolean logResponse = printLevel == Level.ALL || printLevel == Level.RESPONSE;
        if (logRequest) {
            Log.d(TAG, "--> " + request.method() + ' ' + request.url() + bodyOf(request.body()));
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000L;

        ResponseBody body = response.body();
        String bodyString = null;
        if (body != null && isParseable(body.contentType())) {
            bodyString = readBody(body);
        }
        if (logResponse) {
            Log.d(TAG, "<-- " + response.code() + ' ' + response.request().url() + " (" + tookMs + "ms) "
                    + (bodyString != null ? bodyString : ""));
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    private static String readBody(ResponseBody body) throws IOException {
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        return buffer.clone().readString(charsetOf(body.contentType()));
    }

    private static String bodyOf(@Nullable RequestBody body) {
        if (body == null || !isParseable(body.contentType())) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return " " + buffer.readString(charsetOf(body.contentType()));
        } catch (IOException e) {
            return "";
        }
    }

    private static Charset charsetOf(@Nullable MediaType type) {
        Charset charset = type == null ? null : type.charset(StandardCharsets.UTF_8);
        return charset == null ? StandardCharsets.UTF_8 : charset;
    }

    /** Whether a body of this type is text that can be read and shown. */
    public static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null || mediaType.type() == null) {
            return false;
        }
        return isText(mediaType) || isPlain(mediaType) || isJson(mediaType) || isForm(mediaType)
                || isHtml(mediaType) || isXml(mediaType);
    }

    public static boolean isText(@Nullable MediaType mediaType) {
        return mediaType != null && "text".equals(mediaType.type());
    }

    public static boolean isPlain(@Nullable MediaType mediaType) {
        return subtypeHas(mediaType, "plain");
    }

    public static boolean isJson(@Nullable MediaType mediaType) {
        return subtypeHas(mediaType, "json");
    }

    public static boolean isXml(@Nullable MediaType mediaType) {
        return subtypeHas(mediaType, "xml");
    }

    public static boolean isHtml(@Nullable MediaType mediaType) {
        return subtypeHas(mediaType, "html");
    }

    public static boolean isForm(@Nullable MediaType mediaType) {
        return subtypeHas(mediaType, "x-www-form-urlencoded");
    }

    private static boolean subtypeHas(@Nullable MediaType mediaType, String part) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase(java.util.Locale.ROOT).contains(part);
    }
}
