package im.main.mvp.ui.keyboard.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The pages of emoticons. */
class EmoticonsFuncView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
