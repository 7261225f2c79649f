package com.pelletia.library.ext

import android.content.res.Resources
import android.util.TypedValue

/** dp in pixels. */
fun getDp(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

/** dp in whole pixels. */
fun getDp(dp: Int): Int = getDp(dp.toFloat()).toInt()
