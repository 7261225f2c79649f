/*
 * Mutable pair of optional WidgetRecommendInfo items plus an isEnd flag, default false.
 */
package widget.main.net

import com.pelletia.library.api.WidgetRecommendInfo

data class WidgetLeftRightBean(
        var leftBean: WidgetRecommendInfo? = null,
        var rightBean: WidgetRecommendInfo? = null,
        var isEnd: Boolean = false
)
