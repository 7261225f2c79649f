/*
 * Shows the appeal dialog: a sentence with today's remaining appeal count, with the number
 * coloured, a warning with this week's rejected count, an apply button and a rules link. Callers
 * use showDialog, which stores the counts and listener on a new instance before showing it.
 * convertView reads those fields when the view is bound, so they must be set before show.
 */
package post.main.mvp.ui.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import post.main.R

/**
 * 申请精华弹窗
 */
class AppealExquisiteDialog : BaseNiceDialog() {
    private var rejectedCount: String? = null
    private var remainingCount: String? = null
    private var listener: ApplyListener? = null

    override fun intLayoutId(): Int = R.layout.dialog_appealexquisite

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // 4 is the length of the fixed prefix before remainingCount. A null count turns into
        // "null" both here and in the concatenation below, so the span still lines up with the
        // text.
        var end = 4 + remainingCount.toString().length
        val span = SpannableString("今日还剩" + remainingCount + "次申诉机会")
        // The colour is resolved only while a context is attached; without one it and span2 stay
        // null.
        val definition = if ((getContext() != null) && (getContext()!!.resources != null))
            getContext()!!.resources.getColor(R.color.alibrary_text_color_pink_FF8A9B)
        else
            null
        val span2 = definition?.let { ForegroundColorSpan(it) }
        // The span covers the whole remainingCount text right after "今日还剩", so with "12" both
        // digits are coloured.
        span.setSpan(span2, 4, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        holder?.getView<TextView>(R.id.surplusNumber)?.setText(span)

        holder?.setText(R.id.warr, "本周已驳回" + rejectedCount + "次，申请加精将会被冻结…")

        // The listener runs before the dismiss; with no listener the button only closes the
        // dialog.
        holder?.setOnClickListener(R.id.apply) {
            listener?.onApply()
            dismissAllowingStateLoss()
        }
        // Opens the rules page in the in-app web view.
        holder?.getView<TextView>(R.id.what)?.setOnClickListener {
            RouterHelper.showWebViewActivity("https://hd.app.example/rules/elite_state.html")
        }
    }

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            rejectedCount: String?,
            remainingCount: String?,
            listener: ApplyListener?
        ) {
            AppealExquisiteDialog().apply {
                this.rejectedCount = rejectedCount
                this.remainingCount = remainingCount
                this.listener = listener
                setWidth(310)
                setHeight(280)
                setMargin(41)
            }.show(fragmentManager)
        }
    }

    interface ApplyListener {
        fun onApply()
    }
}
