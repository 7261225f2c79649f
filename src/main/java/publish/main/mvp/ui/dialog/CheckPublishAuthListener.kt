/*
 * Wires the answer button of a publish-permission dialog. A click opens the exam_url from the host
 * fragment's postAuth in a web view when both are non-null, and the dialog is dismissed either
 * way.
 */
package publish.main.mvp.ui.dialog

import android.view.View
import android.widget.TextView
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import publish.main.R

class CheckPublishAuthListener : ViewConvertListener() {

    /**
     * Must be assigned before the button is clicked, because reading an unset lateinit property
     * throws.
     */
    lateinit var fragment: PublishDialogFragment
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        val tvAnswer = holder.getView<TextView>(R.id.tvAnswer)
        tvAnswer.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val post_auth = fragment.postAuth
                post_auth?.let {
                    it.exam_url?.let {
                        RouterHelper.showWebViewActivity(it)
                    }
                }
                dialog.dismissAllowingStateLoss()
            }
        })
    }
}
