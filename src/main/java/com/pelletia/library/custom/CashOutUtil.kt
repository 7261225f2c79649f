/*
 * Formats a duration given in seconds as a zero-padded HH:MM:SS string.
 */
package com.pelletia.library.custom

object CashOutUtil {
    /**
     * 将时间转换成时分秒
     */
    fun getTimeString(time: Int): String {
        val second = time % 60 //把秒转成秒
        // Example: 3725 gives second 5 and minute 62, then hour 1 and minute 2, so the result is
        // "01:02:05".
        var minute = time / 60 //把秒转成分钟
        var hour = 0
        if (minute >= 60) { // 等于1小时或更多
            hour = minute / 60 //分钟转成小时
            minute %= 60 //剩余的分钟
        }
        //各个时间小于10，时间显示前加0
        val secondStr: String = if (second < 10) {
            "0$second"
        } else {
            "" + second.toString()
        }
        val minuteStr: String = if (minute < 10) {
            "0$minute"
        } else {
            "" + minute.toString()
        }
        // Hours are not capped, so 360000 seconds prints as "100:00:00".
        val hourStr: String = if (hour < 10) {
            "0$hour"
        } else {
            "" + hour.toString()
        }
        return if (hour == 0) {
            // 不足1小时，显示分秒
            "00:$minuteStr:$secondStr"
        } else "$hourStr:$minuteStr:$secondStr" // 显示时分秒
    }

}
