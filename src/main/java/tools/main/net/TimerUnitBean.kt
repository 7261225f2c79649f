/*
 * Selectable timer unit: id, optional label, and selection flag defaulting false.
 */
package tools.main.net

data class TimerUnitBean (
    var id: Int,
    var string: String? = null,
    var isSelect: Boolean = false
)
