/*
 * Holds left and right image strings, a target Long and an animation flag.
 */
package widget.main.net

import com.pelletia.library.custom.checkMillis

data class WidgetImageBean(
        var imgLeft: String? = null,
        var imgRight: String? = null,
        var target: Long = 0,
        var isShowAnimation: Boolean = true
) {
    // target 为 0 时原样返回，否则经 checkMillis 处理
    var targetTimeSafe: Long
        get() = if (target == 0L)
            /**
             * The setter stores the raw value, so a nonzero read may differ from what was written.
             */
            target
        else
            checkMillis(target)
        set(value) {target = value}

}
