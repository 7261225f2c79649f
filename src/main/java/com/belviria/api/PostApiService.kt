package com.belviria.api

import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.TransForPostBean
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 帖子相关的接口
 */
interface PostApiService {

    /**
     * 移除
     */
    @FormUrlEncoded
    @POST("/qzoneass/Circle/removeCircleCon")
    fun removeCircleCon(@FieldMap dataMap: MutableMap<String, String>): Observable<BaseResponse<String>>

    /**
     * 不感兴趣
     */
    @FormUrlEncoded
    @POST("/qzoneass/Circle/notInterest")
    fun notInterest(@FieldMap dataMap: MutableMap<String, String>): Observable<BaseResponse<String>>

    /**
     * 置顶
     */
    @FormUrlEncoded
    @POST("/qzoneass/circlepost/topping")
    fun topping(@FieldMap dataMap: MutableMap<String, String>): Observable<BaseResponse<String>>

    /**
     * 转移帖子
     */
    @FormUrlEncoded
    @POST("/qzoneass/circleAdmin/transferCon")
    fun transferCon(@FieldMap dataMap: MutableMap<String, String>): Observable<BaseResponse<TransForPostBean>>
}
