/*
 * Declares the Retrofit endpoints of the log-collection service for fetching a public key,
 * fetching an access token and posting log data; each takes a caller-supplied header map and
 * returns an RxJava Observable of a BaseResponse wrapper.
 */
package com.pelletia.library.logcollection;

import com.pelletia.library.api.BaseResponse;
import com.pelletia.library.logcollection.bean.AccessTokenBean;
import com.pelletia.library.logcollection.bean.PubKeyBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LogCollectionApi {

    /**
     * Absolute URLs in these annotations make Retrofit ignore the client's base URL; version and
     * type are sent as query parameters.
     */
    @GET("http://logs.example/config/pubkey")
    Observable<BaseResponse<PubKeyBean>> getPubKey(@HeaderMap Map<String, Object> headerMap,
                                                   @Query("version") String version,
                                                   @Query("type") String type);

    @GET("http://logs.example/access_token")
    Observable<BaseResponse<AccessTokenBean>> getToken(@HeaderMap Map<String, Object> headerMap);

    @POST("http://logs.example/log/ets")
    Observable<BaseResponse<Object>> uploadLog(@HeaderMap Map<String, Object> headerMap, @Body RequestBody data);

}
