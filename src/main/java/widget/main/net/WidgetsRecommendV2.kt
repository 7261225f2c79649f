/*
 * Wraps a non-null list of WidgetRecommendInfo items in one field.
 */
package widget.main.net

import com.pelletia.library.api.WidgetRecommendInfo

data class WidgetsRecommendV2(val list: List<WidgetRecommendInfo>)
