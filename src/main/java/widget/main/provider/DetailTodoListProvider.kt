/*
 * Binds the to-do list entry of a widget detail list. convert shows two switches from the content,
 * the continue-tomorrow and completion-dialog flags, then hands the rows to initRv. initRv fills a
 * non-scrolling list of editable rows and wires an add button. Each switch toggle re-parses the
 * item's JSON content, changes one flag, writes the JSON back and posts the item under the to-do
 * list update tag, so values saved by other controls are kept.
 */
package widget.main.provider

import android.graphics.Paint
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.integration.EventBusManager
import com.kyleduo.switchbutton.SwitchButton
import com.pelletia.library.api.TodoBean
import com.pelletia.library.api.TodoListBean
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.custom.showToastShort
import widget.main.R
import widget.main.adapter.Widget24TodoListDetailEdtTextAdapter
import widget.main.widget.Template24View

/**
 * <pre>
 * desc   : TodoList详细实现
</pre> *
 */
class DetailTodoListProvider : BaseItemProvider<WidgetBean>() {
    override val itemViewType: Int = 6
    override val layoutId: Int = R.layout.item_widget_detail_todolist

    /**
     * Shows the content's to-do rows, or placeholder rows when the content is null or empty, and
     * lets clickView append blank rows up to a cap of six.
     */
    private fun initRv(recyclerView: RecyclerView?, item: WidgetBean, clickView: View) {
        val todoListBean: TodoListBean = if (item.content.isNullOrEmpty()) {
            val bean = TodoListBean()
            val todoList = mutableListOf<TodoBean>()
            // The inclusive range 0..3 gives four blank rows, each styled with item.style.
            for (i in 0..3) {
                val todo = TodoBean(
                    0,
                    "",
                    item.style,
                    ""
                )
                todoList.add(todo)
            }
            bean.list = todoList
            bean
        } else {
            Template24View.todoJson2Bean(item.content)
        }
        // Any row edit writes the list into the content, keeping its two switches, and posts it
        // under the to-do list tag.
        val adadpter = Widget24TodoListDetailEdtTextAdapter({
            val current = if (item.content.isNullOrEmpty()) TodoListBean() else Template24View.todoJson2Bean(item.content)
            current.list = it
            val json = Template24View.todoBean2Json(current)
            item.content = json
            EventBusManager.getInstance().post(item, "EVENT_WIDGET_TODOLIST_UPDATE")
        })
        if (recyclerView != null) {
            recyclerView.layoutManager =
                object : LinearLayoutManager(recyclerView.context, VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            recyclerView.adapter = adadpter
            adadpter.setNewInstance(todoListBean.list?.toMutableList())
        }
        clickView.setOnClickListener {
            // The cap is checked against the adapter's current rows, so placeholder and loaded
            // rows both count toward six.
            if (adadpter.data.size == 6) {
                "最多只能添加6条哟(●ˇ∀ˇ●)".showToastShort()
                return@setOnClickListener
            }
            val todoItem =
                TodoBean(0, "", item.style, "")
            // This handler writes no content and posts no event itself.
            adadpter.addData(todoItem)
            adadpter.notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: WidgetBean) {
        //绑定rv
        val rv = helper.getView<RecyclerView>(R.id.rv)
        //绑定新增数据的view
        val view = helper.getView<View>(R.id.view)
        val sbGoon = helper.getView<SwitchButton>(R.id.sbGoon)
        val sbOpenAnimation = helper.getView<SwitchButton>(R.id.sbOpenAnimation)
        // Parsed once for the initial switch states; each listener re-parses the content when it
        // fires.
        val todoListBean = Template24View.todoJson2Bean(item.content)
        val tvRandomTodo = helper.getView<TextView>(R.id.tvRandomTodo)
        // Adds the underline flag while keeping the paint's existing flags.
        tvRandomTodo.paint.flags = tvRandomTodo.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        // Listeners are attached before the states are set, so setCheckedNoEvent below updates the
        // switches without calling them.
        sbGoon.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                val current = Template24View.todoJson2Bean(item.content)
                current.isTomorrowGoon = isChecked
                val json = Template24View.todoBean2Json(current)
                item.content = json
                EventBusManager.getInstance().post(item, "EVENT_WIDGET_TODOLIST_UPDATE")
            }
        })
        sbOpenAnimation.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                val current = Template24View.todoJson2Bean(item.content)
                current.isShowComDialog = isChecked
                val json = Template24View.todoBean2Json(current)
                item.content = json
                EventBusManager.getInstance().post(item, "EVENT_WIDGET_TODOLIST_UPDATE")
            }
        })
        sbGoon.setCheckedNoEvent(todoListBean.isTomorrowGoon)
        sbOpenAnimation.setCheckedNoEvent(todoListBean.isShowComDialog)
        // Runs last to fill the rows and wire the add button for this binding.
        initRv(rv, item, view)
    }
}
