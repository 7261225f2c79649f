package widget.main.net

import com.pelletia.library.custom.checkMillis

data class DoubleTime(
    private var target: Long = 0, private var startTime: Long = 0
) {
    fun getStartTimeSafe(): Long {
        // Zero means unset and is returned unchanged; any other value is passed through
        // checkMillis before it is returned.
        return if (startTime == 0L) startTime else checkMillis(startTime)
    }

    fun getTargetTimeSafe(): Long {
        return if (target == 0L) target else checkMillis(target)
    }

    fun setStartTimeSafe(time: Long) {
        this.startTime = time
    }

    fun setTargetTimeSafe(time: Long) {
        this.target = time
    }
}
