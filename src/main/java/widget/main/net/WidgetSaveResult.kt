/*
 * Wraps a single non-null WidgetBean under the field name info.
 */
package widget.main.net

import com.pelletia.library.api.WidgetBean

data class WidgetSaveResult(val info: WidgetBean)
