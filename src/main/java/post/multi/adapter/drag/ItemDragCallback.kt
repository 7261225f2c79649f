/*
 * Sets the drag rules for DragAdapter lists: items drag in all four directions with swiping off,
 * and only while the adapter's isEdit and isDragble are both true. onMove forwards each step to
 * itemMove unless either end is a blocked position. clearView undoes the lift scaling and ends
 * edit mode. The blocked list is kept here and filled through the adapter's forwarding methods.
 */
package post.multi.adapter.drag

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemDragCallback<T> : ItemTouchHelper.Callback {

    private var mEdit = false
    private var mIsDragble = true
    /**
     * Holds layout positions that may neither be dragged nor be dropped onto. Entries stay as
     * given and are not shifted when items move.
     */
    private val unEnablePositions: MutableList<Int>

    constructor() {
        this.unEnablePositions = ArrayList()
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {

        val dragAdapter = recyclerView.adapter as DragAdapter<T>? ?: throw TypeCastException("null cannot be cast to non-null type post.multi.adapter.drag.DragAdapter<T>")
        mEdit = dragAdapter.isEdit
        mIsDragble = dragAdapter.isDragble
        // Turning dragging off also clears isEdit, so setting isDragble back to true does not
        // resume an earlier edit.
        if (!mIsDragble){
            dragAdapter.isEdit = false
            return 0
        }

        if (!mEdit)
            return 0


        if (unEnablePositions.contains(viewHolder.layoutPosition))
            return 0
        else {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            val swipeFlags = 0
            return makeMovementFlags(dragFlags, swipeFlags)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val adapter = recyclerView.adapter as DragAdapter<T>?
        val targetLayoutPos = viewHolder.adapterPosition
        val adapterPosition = target.adapterPosition
        val viewHolderLayoutPos = viewHolder.layoutPosition

        if (!this.unEnablePositions.contains(viewHolderLayoutPos) && !this.unEnablePositions.contains(adapterPosition)) {
            adapter?.itemMove(targetLayoutPos, adapterPosition)
            return true
        }
        // Returning false tells ItemTouchHelper the move was refused, so the item keeps its place.
        return false

    }

    override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (dX != 0f && dY != 0f || isCurrentlyActive) {
            val dragAdapter = recyclerView.adapter as DragAdapter<T>?
            mEdit = dragAdapter!!.isEdit
        }
    }


    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)

        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder?.itemView?.scaleY = 1.1f
            viewHolder?.itemView?.scaleX = 1.1f
        }
    }

    /**
     * Runs when the drag ends. Scale goes back to 1 and edit mode ends, so the next drag needs
     * another long click, then the subclass hook runs.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        val adapter = recyclerView.adapter as DragAdapter<T>?

        viewHolder?.itemView?.scaleY = 1f
        viewHolder?.itemView?.scaleX = 1f

        adapter?.isEdit = false
        adapter?.clearView(recyclerView, viewHolder)

    }


    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    fun addUnEnablePosition(position: Int) {
        if (this.unEnablePositions.contains(position)) {
            return
        }
        this.unEnablePositions.add(position)
    }

    /**
     * Replaces every blocked position with the single given one.
     */
    fun setUnEnablePosition(position: Int) {
        this.unEnablePositions.clear()
        this.unEnablePositions.add(position)
    }


    fun clearEnablePosition() {
        this.unEnablePositions.clear()
    }
}
