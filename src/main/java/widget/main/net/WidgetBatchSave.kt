/*
 * Describes one widget for saveWidgetBatch, where Gson serializes it into the components JSON.
 */
package widget.main.net

data class WidgetBatchSave(
    val size: Int,
    val comp_id: Int,
    val desc: String? = null,
    val content: String? = null,
    val color: String? = null,
    val bg_type: Int,
    val background: String? = null,
    val border_type: Int = 0,
    val border: String? = null,
)
