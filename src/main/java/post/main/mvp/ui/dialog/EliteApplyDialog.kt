/*
 * Confirmation dialog for applying the elite mark. It shows today's remaining count and the user's
 * name, calls the caller's OnApplyListener when the apply button is tapped, and links to the rules
 * page. showDialog copies its arguments onto the instance, then shows the dialog at a fixed 310 by
 * 280 size with margin 41.
 */
package post.main.mvp.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SpanUtils
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import post.main.R

class EliteApplyDialog : BaseNiceDialog() {


    private var userName: String? = null
    private var remainingCount: String? = null
    private var applyListener: OnApplyListener? = null


    interface OnApplyListener {

        fun apply()

    }


    companion object Launcher {

        fun showDialog(
            fm: FragmentManager,
            userName: String?,
            remainingCount: String?,
            applyListener: OnApplyListener?
        ) {
            EliteApplyDialog().apply {
                this.userName = userName
                this.remainingCount = remainingCount
                this.applyListener = applyListener
            }
                .run {
                    setWidth(310).setHeight(280).setMargin(41).show(fm)
                }

        }

    }


    override fun intLayoutId(): Int {
        return R.layout.dialog_applyexquisite
    }


    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.let {
            // setForegroundColor colours only the segment appended just before it, so only the
            // count stands out. For remainingCount "3", the text reads 今日还剩3次加精机会 with "3"
            // coloured. A null count is printed as "null".
            holder.getView<TextView>(R.id.surplusNumber)?.let {
                it.text = SpanUtils()
                    .append("今日还剩")
                    .append(remainingCount.toString())
                    .setForegroundColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_ffff8a9b))
                    .append("次加精机会")
                    .create()
            }
            holder.setText(R.id.auth, String.format("您是%s", userName))

            // The listener runs before the dialog is dismissed.
            holder.setOnClickListener(R.id.apply, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    applyListener?.apply()
                    dismissAllowingStateLoss()
                }

            });
            holder.setOnClickListener(R.id.what, ApplyRulesClickListener)
        }
    }
}
