/*
 * Binds the book entry of a widget detail list. It parses the item's JSON content into a book bean
 * and shows the bean's animation flag on a switch. When the user toggles the switch, it writes the
 * flag back into the content and posts the item under the to-do list update tag.
 */
package widget.main.provider

import android.widget.CompoundButton
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.integration.EventBusManager
import com.kyleduo.switchbutton.SwitchButton
import com.pelletia.library.api.WidgetBean
import widget.main.R
import widget.main.widget.Template30View

/**
 * <pre>
 * desc   : 书本详细实现
</pre> *
 */
class DetailBookProvider : BaseItemProvider<WidgetBean>() {
    override val itemViewType: Int = 10
    override val layoutId: Int = R.layout.item_widget_detail_book

    override fun convert(helper: BaseViewHolder, item: WidgetBean) {
        val sbOpenAnimation = helper.getView<SwitchButton>(R.id.sbOpenAnimation)
        val bookBean = Template30View.bookJson2Bean(item.content)
        // Sets the state without firing a listener, so binding never posts an event. The listener
        // is attached only after this.
        sbOpenAnimation.setCheckedNoEvent(bookBean.isShowAnimation)
        sbOpenAnimation.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                // The listener edits the bean parsed at bind time, not a fresh parse of the
                // content.
                bookBean.isShowAnimation = isChecked
                val json = Template30View.bookBean2Json(bookBean)
                item.content = json
                EventBusManager.getInstance().post(item, "EVENT_WIDGET_TODOLIST_UPDATE")
            }
        })
    }
}
