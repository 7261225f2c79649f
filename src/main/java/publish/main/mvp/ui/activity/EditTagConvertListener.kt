/*
 * Fills the custom tag dialog: OK turns the trimmed text into a new tag, adds it to the activity
 * and saves it to history, and Cancel closes the dialog. A counter shows the input length against
 * 10.
 */
package publish.main.mvp.ui.activity

import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.pelletia.library.api.TopicInfoBean
import com.pelletia.library.custom.addAfterTextChanged
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder

import publish.main.R
import publish.main.history.PublishHistory

class EditTagConvertListener : ViewConvertListener() {

    /**
     * Must be set before the dialog builds its view; reading a lateinit property before it is set
     * throws.
     */
    lateinit var activity: CustomTagsActivity
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        val edt = holder.getView<EditText>(R.id.edt)
        val tvNum = holder.getView<TextView>(R.id.tvNumber)
        holder.getView<TextView>(R.id.tvCancel).setOnClickListener(DismissClickListener(dialog))
        holder.getView<TextView>(R.id.tvOk).setOnClickListener {
            val tag = edt.text.toString().trim()
            val tagBean = TopicInfoBean(
                0, 0, tag, null,
                0, null, 0, null, null,
                false, false, false, 0, null, false
            )
            // The tag is added through addTagView, so the count limit and duplicate-name checks
            // apply.
            activity.addTagView(tagBean)
            val json = GsonUtils.toJson(tagBean)
            PublishHistory.addSearchWord(json)
        }

        // 添加文本变化监听器
        edt.addAfterTextChanged {
            // The counter updates only up to 10 characters; for example "hello" shows "5/10", and
            // longer text leaves the last value shown.
            if (it.toString().length <= 10) {
                tvNum.setText(it.toString().length.toString() + "/" + 10)
            }
        }
    }
}
