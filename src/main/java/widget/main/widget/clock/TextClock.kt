package widget.main.widget.clock

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The seconds of the current time, ticking each second while attached (the templates' tvSec). Text the
 * code sets itself (a day count) replaces the ticking.
 */
class TextClock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var ownText = false
    private var ticking = false

    private val tick = object : Runnable {
        override fun run() {
            if (ownText) return
            ticking = true
            text = SimpleDateFormat("ss", Locale.getDefault()).format(Date())
            ticking = false
            postDelayed(this, 1000 - System.currentTimeMillis() % 1000)
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!ticking) ownText = true
        super.setText(text, type)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        tick.run()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
