/*
 * Binds the editable note row (view type 8) of the widget detail list. Typing writes the text
 * straight into the bound WidgetBean's content and posts the item under EVENT_WIDGET_UPDATE_DESC;
 * a payload bind with update_sticky_note_content_key refreshes only the text from the item.
 */
package widget.main.provider

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.api.WidgetBean

import widget.main.R

/**
 * 小组件详情页 - 便利贴备注
 */
class DetailStickNoteProvider: BaseItemProvider<WidgetBean>() {

    companion object {}

    override val itemViewType: Int get() = 8
    override val layoutId: Int get() = R.layout.item_widget_detail_stick_note

    override fun convert(helper: BaseViewHolder, item: WidgetBean) {
        val mInputContentEt = helper.getView<AppCompatEditText>(R.id.mInputContentEt)
        (mInputContentEt.tag as? TextWatcher)?.let { mInputContentEt.removeTextChangedListener(it) }
        mInputContentEt.setText(Editable.Factory.getInstance().newEditable(item.content ?: ""))
        mInputContentEt.setSelection(item.content?.length ?: 0)

        val watcher = object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                item.apply {
                    content = s.toString()
                }

                //更新内容值到小组件模板
                EventBusManager.getInstance().post(item, "EVENT_WIDGET_UPDATE_DESC")
            }

        }
        mInputContentEt.addTextChangedListener(watcher)
        // Kept in the tag so the next bind of this holder can detach it.
        mInputContentEt.tag = watcher
    }

    override fun convert(helper: BaseViewHolder, item: WidgetBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)

        for (payload in payloads) {
            when(payload) {
                "update_sticky_note_content_key" -> {
                    val mInputContentEt = helper.getView<AppCompatEditText>(R.id.mInputContentEt)
                    mInputContentEt.setText(Editable.Factory.getInstance().newEditable(item.content ?: ""))
                    mInputContentEt.setSelection(item.content?.length ?: 0)

                    // Only the first matching payload is handled; later ones in the list are
                    // skipped.
                    break
                }
            }
        }
    }

}
