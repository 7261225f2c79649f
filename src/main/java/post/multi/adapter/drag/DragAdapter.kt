/*
 * Base adapter whose items can be reordered by dragging. A long click sets isEdit, and
 * ItemDragCallback, attached in bindRecycler, allows a drag only while isEdit and isDragble are
 * both true. It calls itemMove as the item passes others, then clears isEdit and calls clearView
 * when the drag ends.
 */
package post.multi.adapter.drag

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.box.corelibrary.base.recyclerview.CommonAdapter
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import java.util.Collections

abstract class DragAdapter<T> : CommonAdapter<T> {

    private val touchCallback: ItemDragCallback<T> by lazy { ItemDragCallback<T>() }
    private val itemTouchHelper: ItemTouchHelper by lazy { ItemTouchHelper(touchCallback) }

    private var mRv: RecyclerView? = null

    var isEdit = false
    var isDragble = true

    abstract fun onBindView(holder: ViewHolder, data: T, position: Int)

    abstract fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder)

    constructor(context: Context, layoutId: Int, list: MutableList<T>) : super(context, layoutId, list)

    override fun convert(holder: ViewHolder?, data: T, position: Int) {
        // Returning false leaves the long click unconsumed. It only marks the adapter as editing,
        // so the next getMovementFlags call allows a drag.
        holder?.setOnLongClickListener(View.OnLongClickListener {
            isEdit = true
            false
        })

        holder ?: throw  NullPointerException()
        onBindView(holder,data,position)
    }

    /**
     * The callback casts recyclerView.adapter to DragAdapter, so the adapter is set before the
     * helper is attached.
     */
    open fun bindRecycler(rv: RecyclerView) {
        this.mRv = rv
        mRv?.adapter = this
        itemTouchHelper.attachToRecyclerView(mRv)
    }

    fun addUnEnablePosition(position: Int) {
        touchCallback?.addUnEnablePosition(position)
    }

    fun setUnEnablePosition(position: Int) {
        touchCallback?.setUnEnablePosition(position)
    }

    fun clearEnablePosition() {
        touchCallback?.clearEnablePosition()
    }


    /**
     * 将数据从 fromPosition 移到 toPosition，并通知列表条目已移动
     */
    open fun itemMove(fromPosition: Int, toPosition: Int) {
        // Adjacent swaps shift every item in between by one place. Moving 1 to 3 swaps (1,2) then
        // (2,3), and moving 3 to 1 swaps (3,2) then (2,1).
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(datas, i, i + 1)
            }
        } else {
            var i = fromPosition
            while (i >= toPosition + 1) {
                Collections.swap(datas, i, i - 1)
                i--
            }
        }

        notifyItemMoved(fromPosition, toPosition)

    }
}
