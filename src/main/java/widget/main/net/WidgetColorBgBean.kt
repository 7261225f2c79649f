/*
 * Pairs a nullable list of CommColor values with nullable WidgetBgBean backgrounds.
 */
package widget.main.net

import com.pelletia.library.api.CommColor

data class WidgetColorBgBean(val colors: List<CommColor>?,
                             val backgrounds: List<WidgetBgBean>?)
