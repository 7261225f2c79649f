/*
 * Pairs a non-null list of colors with a non-null list of backgrounds.
 */
package tools.main.net

import com.pelletia.library.api.CommBg
import com.pelletia.library.api.CommColor

data class WidgetColorBgBean(
    val colors: List<CommColor>,
    val backgrounds: List<CommBg>
)
