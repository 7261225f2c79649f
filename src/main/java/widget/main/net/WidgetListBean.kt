/*
 * Wraps a non-null list of WidgetBean items in a single field.
 */
package widget.main.net

import com.pelletia.library.api.WidgetBean

data class WidgetListBean(val list: List<WidgetBean>)
