package com.pelletia.library.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text shown on at most maxLimitLines lines, cut with an ellipsis. */
class LimitedLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var maxLimitLines = 2

    fun setContent(content: CharSequence?) {
        maxLines = maxLimitLines
        ellipsize = TextUtils.TruncateAt.END
        text = content ?: ""
    }
}
