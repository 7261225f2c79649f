package com.xiaomi.applibrary.viewmodel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The older API's user calls answered in the encoded form (the body is decoded by the view model).
 */
public interface Api {

    /** The signed-in user's info. */
    @FormUrlEncoded
    @POST(value = "qzoneass/User/getuserinfo")
    Observable<ResponseBody> getUserInfo(@FieldMap Map<String, Object> params);
}
