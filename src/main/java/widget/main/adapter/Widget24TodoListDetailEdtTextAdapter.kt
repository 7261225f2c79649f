package widget.main.adapter

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.TodoBean
import com.pelletia.library.custom.addAfterTextChanged
import widget.main.R

class Widget24TodoListDetailEdtTextAdapter(
    private val onListChanged: ((data: MutableList<TodoBean>?) -> Unit)?
) : BaseQuickAdapter<TodoBean, BaseViewHolder>(R.layout.item_widget_24_todolist_detail_edt_text) {

    override fun convert(holder: BaseViewHolder, item: TodoBean) {
        val ivSelectStyle: ImageView = holder.getView(R.id.ivSelectStyle)
        val edt: EditText = holder.getView(R.id.edt)
        val ivDel: ImageView = holder.getView(R.id.ivDel)

        // 样式
        if (item.completeState == TodoBean.NO_COMPLETE) {
            // Only NO_COMPLETE draws the empty box; every other state draws the completion image.
            ivSelectStyle.setBackgroundResource(R.drawable.bg_border_grav_r2)
        } else {
            ivSelectStyle.setBackgroundResource(R.mipmap.ic_widget_24_english_complete_yes)
        }

        // 文本
        edt.setText(item.content)

        // 前4项之后才显示删除按钮
        if (holder.adapterPosition > 3) {
            // The check uses the position at bind time; rows at positions 0 to 3 hide the delete
            // button.
            ivDel.visibility = View.VISIBLE
        } else {
            ivDel.visibility = View.GONE
        }

        //监听输入框的变化
        if (edt.getTag(R.id.edt) == null) {
            // The tag ensures each EditText gets one watcher even when it is rebound. After that,
            // the setText in a later bind fires the watcher too, which writes the same content
            // back and calls onListChanged.
            edt.setTag(R.id.edt, true)
            edt.addAfterTextChanged {
                // The watcher reads the holder's current position when text changes, so it writes
                // into whichever row the view now shows.
                data?.get(holder.adapterPosition)?.content = it.toString()
                onListChanged?.invoke(data)
            }
        }

        //点击事件
        ivSelectStyle.setOnClickListener {
            data?.get(holder.adapterPosition)?.let {
                // The new state flips the bound item's state, then the row is redrawn and the list
                // reported.
                it.completeState = if (item.completeState == TodoBean.NO_COMPLETE) {
                    TodoBean.YES_COMPLETE
                } else {
                    TodoBean.NO_COMPLETE
                }
            }
            notifyItemChanged(holder.adapterPosition)
            onListChanged?.invoke(data)
        }

        //删除
        ivDel.setOnClickListener {
            // A holder being removed reports position -1, so a second tap during removal is
            // ignored.
            if (holder.adapterPosition < 0) return@setOnClickListener
            data?.removeAt(holder.adapterPosition)
            notifyItemRemoved(holder.adapterPosition)
            onListChanged?.invoke(data)
        }
    }
}
