/*
 * Holds a target time and a start time as Longs. The Safe properties return zero unchanged but
 * pass any other stored value through checkMillis on each read, while setters store values as
 * given.
 */
package widget.main.net

import com.pelletia.library.custom.checkMillis

data class DoubleTime(
    private var target: Long = 0, private var startTime: Long = 0
) {
    var startTimeSafe: Long
        get() = if (startTime == 0L) startTime else checkMillis(startTime)
        set(time) {
            this.startTime = time
        }

    var targetTimeSafe: Long
        get() = if (target == 0L) target else checkMillis(target)
        set(time) {
            this.target = time
        }
}
