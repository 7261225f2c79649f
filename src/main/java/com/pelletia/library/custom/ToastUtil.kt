/*
 * Two top-level helpers pass short toast text, plain or spannable, to
 * CustomToastUtils.showThemeShort.
 */
package com.pelletia.library.custom

import android.text.SpannableStringBuilder

fun showToastShort(msg: CharSequence) {
    CustomToastUtils.showThemeShort(msg)
}
fun showToastShort(msg: SpannableStringBuilder) {
    CustomToastUtils.showThemeShort(msg)
}
