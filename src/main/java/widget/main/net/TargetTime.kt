/*
 * Holds one mutable Long target value, zero by default.
 */
package widget.main.net

data class TargetTime(
    var target: Long = 0
)
