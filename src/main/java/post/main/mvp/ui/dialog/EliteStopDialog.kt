/*
 * Notice that the user's elite applications are suspended. It shows the days until unlock and this
 * week's rejected count, calls OnKnowListener when acknowledged, and links to the suspension
 * rules. Like EliteApplyDialog, it is sized 310 by 280 with margin 41.
 */
package post.main.mvp.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import post.main.R

class EliteStopDialog : BaseNiceDialog() {

    private var remainingDays: String? = null
    private var rejectedCount: String? = null
    private var onKnowListener: OnKnowListener? = null






    interface OnKnowListener {

        fun onKnow()

    }




    companion object Launcher {

        /**
         * Takes rejectedCount before remainingDays, the reverse of the field order, so callers
         * must pass them in this parameter order.
         */
        fun showDialog(
            fm: FragmentManager,
            rejectedCount: String?,
            remainingDays: String?,
            onKnowListener: OnKnowListener?
        ) {
            EliteStopDialog().apply {
                this.rejectedCount = rejectedCount
                this.remainingDays = remainingDays
                this.onKnowListener = onKnowListener
            }
                .run {
                    setWidth(310).setHeight(280).setMargin(41).show(fm)
                }

        }

    }




    override fun intLayoutId(): Int {
        return R.layout.dialog_stopexquisite
    }


    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.let {
            // Both values are inserted as given. For remainingDays "3" and rejectedCount "2", the
            // lines end in 3天后解锁 and 2次加精申请被驳回, and a null value prints as "null".
            it.setText(R.id.surplusNumber, "加精机会已被停用，${remainingDays}天后解锁")
            it.setText(R.id.warr, "本周已有${rejectedCount}次加精申请被驳回")
            it.setOnClickListener(R.id.know, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onKnowListener?.onKnow()
                    dismissAllowingStateLoss()
                }

            });
            it.setOnClickListener(R.id.what, StopRulesClickListener)
        }
    }
}
