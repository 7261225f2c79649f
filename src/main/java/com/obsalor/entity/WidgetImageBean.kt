package com.obsalor.entity

import com.pelletia.library.custom.checkMillis

/**
 * 上传组件图片信息
 * @property imgLeft String?
 * @property imgRight String?
 * @property target Long
 * @property isShowAnimation Boolean
 * @property targetTimeSafe Long            安全设置时间
 * @constructor
 */
data class WidgetImageBean(
    var imgLeft: String? = null,
    var imgRight: String? = null,
    var target: Long = 0,
    var isShowAnimation: Boolean = true
) {
    /**
     * Kept in the class body, so equals, hashCode and copy ignore it. A target of 0 is returned
     * unchanged; other values go through checkMillis.
     */
    var targetTimeSafe: Long
        get() = if (target == 0L) target else checkMillis(target)
        set(time) {
            this.target = time
        }
}
