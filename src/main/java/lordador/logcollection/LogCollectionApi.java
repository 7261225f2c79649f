/*
 * Declares three log-collection HTTP endpoints as RxJava Observables, each reply wrapped in
 * AppBaseBean: fetching a public key, obtaining an access token, and posting an encoded log body.
 * Every call takes its headers as a map built by the caller.
 */
package lordador.logcollection;

import com.xiaomi.applibrary.base.AppBaseBean;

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
    @GET("/config/pubkey")
    Observable<AppBaseBean<PubKeyBean>> getPubKey(@HeaderMap Map<String, Object> headers, @Query("version") String version, @Query("type") String type);

    @GET("/access_token")
    Observable<AppBaseBean<AccessTokenBean>> getToken(@HeaderMap Map<String, Object> headers);

    @POST("/log/ets")
    Observable<AppBaseBean<Object>> uploadLog(@HeaderMap Map<String, Object> headers, @Body RequestBody body);
}
