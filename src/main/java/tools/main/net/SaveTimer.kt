/*
 * Holds a timer being saved and derives a display background.
 */
package tools.main.net

import android.text.TextUtils

/**
 * 保存计时器
 */
data class SaveTimer(
    var id: Int,
    var cate_id: Int,//分类ID
    var time_unit: Int,
    var bg_type: Int,
    var event_name: String? = null,//事件名称
    var event_time: String? = null,//事件时间
    var color: String? = null,//背景色
    var background: String? = null//背景图
) {

    /**
     * When background is null or empty, bg_type 1 picks the fixed image URL and any other bg_type
     * picks the fixed color; otherwise background is returned as set.
     */
    val backGroundImage: String
        get() {
            return if (TextUtils.isEmpty(background) || background == null) {
                if (bg_type == 1) {
                    "https://static.example/images/timer/new_bg/1606972479013760.jpeg"
                } else {
                    "#E9829C"
                }
            } else {
                background!!
            }
        }
}
