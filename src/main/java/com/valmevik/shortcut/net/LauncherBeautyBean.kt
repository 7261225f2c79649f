/*
 * Holds one beautification theme in a Parcelable form, which @Parcelize generates from the
 * constructor properties so it can be passed between Android components.
 */
package com.valmevik.shortcut.net

import android.os.Parcelable
import com.pelletia.library.api.DeskFallingBean
import com.pelletia.library.api.WidgetRecommendInfo
import kotlinx.android.parcel.Parcelize

/**
 * Five properties have no default (second_refresh, need_update_ver, ad, times, vip), so each
 * constructor call must pass them; is_vip defaults to 1, unlike the other flags.
 */
@Parcelize
data class LauncherBeautyBean(
        var id: Int = 0,
        var name: String? = null,
        var author: String? = null,
        var use_time: Int = 0,
        var user: AuthorInfo? = null,
        var icon_count: Int = 0,
        var bg_image: String? = null,
        var is_beauty_plan: Int = 0, // 美化方案
        var lock_image: String? = null,
        var preview: String? = null,
        var pc: String? = null,
        var lock_preview: String? = null,
        val dy_type: Int = 0,
        val dy_resource: String? = null,
        val dy_animation: DeskFallingBean? = null,
        val dy_res_preview: String? = null,
        var ad_lock: Int = 0,
        var is_vip: Int = 1,
        var icons: MutableList<IconBean>? = null,
        var components: MutableList<WidgetRecommendInfo>? = null,
        var second_refresh: Int,
        val need_update_ver: Int,
        val ad: Int,
        val times: Int,
        val ver: String? = null,
        val vip: Int
) : Parcelable {

    /**
     * Any nonzero dy_type counts as an effect: dy_type 3 gives true, and the default 0 gives
     * false.
     */
    fun hasDeskEffect(): Boolean {
        return dy_type != 0
    }
}
