/*
 * Immutable record of an id, mod_name and an optional WidgetRecommendInfo list, all defaulted.
 */
package widget.main.net

import com.pelletia.library.api.WidgetRecommendInfo

data class WidgetSelectedBean (val id: Int = 0,
                                val mod_name: String? = null,
                                val components: List<WidgetRecommendInfo>? = null)
