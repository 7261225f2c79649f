package im.main.mvp.ui.keyboard.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bar of emoticon sets under the emoticon pages. */
class EmoticonsToolBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
