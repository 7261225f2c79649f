/*
 * Turns Int arguments into string request parameters and forwards them to the matching ShortCutApi
 * Retrofit call, giving callers RxJava Observables of BaseResponse-wrapped results. Most methods
 * build a fresh HashMap per call, so calls share no mutable state. Every result passes through
 * applyIoSchedulers before being returned.
 */
package com.valmevik.shortcut.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.IconAlbumCate
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.custom.applyIoSchedulers

import io.reactivex.Observable

import java.util.HashMap

/**
 *   Desc : 快捷方式数据仓库
 */
object ShortCutApiDao {

    private val manager = RepositoryProvider.manager
    /**
     * Kotlin's default lazy is synchronized, so the service is built once, on the first call.
     */
    private val api by lazy { manager.obtainRetrofitService(ShortCutApi::class.java) }

    fun getHotApp(): Observable<BaseResponse<AppHotList>> {
        // Sends a fixed string argument instead of a parameter map.
        return api.getHotApp("1").applyIoSchedulers()
    }

    fun getIconAlbumCate(onlyPlan: Int): Observable<BaseResponse<BaseListBean<IconAlbumCate>>> {
        val map = HashMap<String, String>()
        // No range check, so onlyPlan = 0 is sent as only_plan = "0".
        map["only_plan"] = onlyPlan.toString()
        return api.getIconAlbumCate(map).applyIoSchedulers()
    }

    fun getThemeList(iconAlbumCateId: Int, page: Int): Observable<BaseResponse<BeautyResult>> {
        val map = HashMap<String, String>()
        map["cate_id"] = iconAlbumCateId.toString()
        map["page"] = page.toString()
        return api.getThemeList(map).applyIoSchedulers()
    }

    /**
     * Unlike getThemeList, no cate_id is sent, only the page.
     */
    fun getThemeListNoAgreePrivacy(page: Int): Observable<BaseResponse<BeautyResult>> {
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        return api.getThemeListNoAgreePrivacy(map).applyIoSchedulers()
    }

    fun getThemeDetail(id: Int): Observable<BaseResponse<ThemeDetailBean>> {
        val map = HashMap<String, String>()
        map["id"] = id.toString()
        return api.getThemeDetail(map).applyIoSchedulers()
    }

    fun getIconAlbum(iconAlbumCateId: Int, page: Int): Observable<BaseResponse<BeautyResult>> {
        val map = HashMap<String, String>()
        map["cate_id"] = iconAlbumCateId.toString()
        map["page"] = page.toString()
        return api.getIconAlbum(map).applyIoSchedulers()
    }

    /**
     * EmptyBean means callers only observe whether the request succeeded or failed.
     */
    fun useTheme(id: Int): Observable<BaseResponse<EmptyBean>> {
        val map = HashMap<String, String>()
        map["id"] = id.toString()
        return api.useTheme(map).applyIoSchedulers()
    }

}
