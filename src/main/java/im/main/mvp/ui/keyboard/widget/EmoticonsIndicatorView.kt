package im.main.mvp.ui.keyboard.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of page dots over the emoticon pages. */
class EmoticonsIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
