/*
 * Declares Retrofit endpoints for icon albums and themes, each returning an RxJava Observable that
 * wraps the reply in BaseResponse. Paths begin with a slash, so Retrofit resolves them from the
 * host root of the base URL.
 */
package com.valmevik.shortcut.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.IconAlbumCate
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ShortCutApi {
    /**
     * Unlike the GET calls, this one puts the map in the request body, serialized by whatever
     * converter the Retrofit instance uses.
     */
    @POST("/icon_album/use")
    fun useTheme(@Body maps: HashMap<String, String>): Observable<BaseResponse<EmptyBean>>

    /**
     * 获取美化方案列表不需要同意协议
     * */
    @GET("/icon_album/themes2")
    fun getThemeListNoAgreePrivacy(@QueryMap maps: HashMap<String, String>):
            Observable<BaseResponse<BeautyResult>>

    /**
     * 获取美化方案列表
     * */
    @GET("/icon_album/themes")
    fun getThemeList(@QueryMap maps: HashMap<String, String>): Observable<BaseResponse<BeautyResult>>


    //获取美化方案列表
    @GET("/icon_album/list")
    fun getIconAlbum(@QueryMap maps: HashMap<String, String>): Observable<BaseResponse<BeautyResult>>

    @GET("/icon_album/cates")
    fun getIconAlbumCate(@QueryMap maps: HashMap<String, String>): Observable<BaseResponse<BaseListBean<IconAlbumCate>>>


    @GET("/icon_album/theme")
    fun getThemeDetail(@QueryMap maps: HashMap<String, String>): Observable<BaseResponse<ThemeDetailBean>>

    /**
     * Sends only the only_hot query parameter, passed as a ready-made string.
     */
    @GET("/icon_album/links")
    fun getHotApp(@Query("only_hot") onlyHot: String): Observable<BaseResponse<AppHotList>>

}
