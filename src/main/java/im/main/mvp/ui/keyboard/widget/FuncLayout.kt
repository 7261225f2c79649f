package im.main.mvp.ui.keyboard.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The panel under the chat keyboard's text box: it shows one of its function views (e.g. the emoticons) at a
 * time, or none.
 */
class FuncLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val funcs = HashMap<Int, View>()

    /** Which function view shows, or NONE. */
    var shown = NONE
        private set

    init {
        visibility = GONE
    }

    fun addFunc(key: Int, view: View) {
        funcs[key] = view
        view.visibility = GONE
        addView(view)
    }

    /** Shows the function view of key, or hides the panel when it already shows. */
    fun toggle(key: Int) {
        if (shown == key) {
            hideAll()
            return
        }
        for ((k, v) in funcs) v.visibility = if (k == key) VISIBLE else GONE
        shown = key
        visibility = VISIBLE
    }

    fun hideAll() {
        for (v in funcs.values) v.visibility = GONE
        shown = NONE
        visibility = GONE
    }

    /** Told when a function view opens (with the panel's height) and when the panel closes. */
    interface OnFuncKeyBoardListener {
        fun OnFuncPop(height: Int)
        fun OnFuncClose()
    }

    companion object {
        const val NONE = Int.MIN_VALUE
    }
}
