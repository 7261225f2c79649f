/*
 * Converts between dp and pixels using the system display density, with Int versions rounding to
 * the nearest whole value and Float versions returning the exact product or quotient.
 */
package com.pelletia.library.ext

import android.content.res.Resources

val Int.dp: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        // Rounds half up for positive values. For example, with density 2.75, 10.dp = 10 * 2.75 +
        // 0.5 = 28.0, giving 28.
        return (this * scale + 0.5f).toInt()
    }
val Int.px:Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        // Rounds by adding 0.5 before truncating; with density 2.0, 25.px gives 12.5 + 0.5 = 13.
        return (this / scale + 0.5f).toInt()
    }

val Float.dp: Float
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        return (this * scale)
    }

val Float.px: Float
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        return (this / scale)
    }
