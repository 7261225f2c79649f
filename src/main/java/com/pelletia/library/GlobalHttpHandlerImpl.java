/*
 * Global HTTP handler hooks that return requests and responses unchanged. The response hook only
 * inspects the content type when the body text is non-empty.
 */
package com.pelletia.library;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;
    public  GlobalHttpHandlerImpl(Context context) {
        this.context=context;
    }

    /**
     * 这里可以先客户端一步拿到每一次 Http 请求的结果
     *
     * @param httpResult 后台返回的结果
     */
    @Override
    public Response onHttpResultResponse( String httpResult, Interceptor.Chain chain,  Response response) {
            // Null or empty results skip the content-type check; every path returns the same
            // response object.
            if (!TextUtils.isEmpty(httpResult)){
                RequestInterceptor.isJson(response.body().contentType());
            }
        return response;
    }


    /**
     * 这里可以在请求服务器之前拿到 {@link Request}, 此处直接返回原请求
     */
    @Override
    public Request onHttpRequestBefore( Interceptor.Chain chain,  Request request) {
        // Returning the request as is leaves its URL and headers exactly as the caller built them.
        return request;
    }
}
