/*
 * Grid adapter for picked pictures that shows each URL in items, followed by one add cell while
 * fewer than maxCount are present. Every cell is sized from the screen width, in a square or 2:3
 * shape. Taps on a picture or its delete icon go to the optional OnItemActionListener with the
 * holder's position. getItemCount and onBindViewHolder share one rule: the position equal to
 * items.size is the add cell.
 */
package com.belviria.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelletia.library.image.load
import com.mivinia.postlibrary.R

/**
 * The list is only read here, so when callers change it they must notify the adapter themselves.
 */
class UploadAdapter(private val context: Context, private val items: List<String>?, maxCount: Int, square: Boolean) :
    RecyclerView.Adapter<UploadAdapter.UploadViewHolder>() {

    companion object {}

    private var itemActionListener: OnItemActionListener? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Both defaults are replaced in init by the constructor values.
     */
    private var square: Boolean = true
    private var maxCount = 9

    init {
        this.maxCount = maxCount
        this.square = square
    }

    interface OnItemActionListener {
        fun onItemClick(view: View, position: Int)
        fun onItemDelete(view: View, position: Int)
    }

    fun setListener(listener: OnItemActionListener?) {
        this.itemActionListener = listener
    }

    override fun onBindViewHolder(holder: UploadViewHolder, position: Int) {
        // Cell width is a third of ScreenUtils.getScreenWidth() after subtracting qb_px_36. Non-square height is 1.5
        // times that, so a width of 300 gives a height of 450.
        val screenWidth = (ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelSize(R.dimen.qb_px_36)) / 3
        val size = if (square) screenWidth else (screenWidth * 1.5).toInt()
        val params = holder.imageView.layoutParams as ConstraintLayout.LayoutParams
        params.width = screenWidth
        params.height = size
        holder.imageView.layoutParams = params
        // layoutPosition is read at tap time, so the listener gets the current position even after
        // items move without a rebind.
        holder.imageView.setOnClickListener { v -> itemActionListener?.onItemClick(v, holder.layoutPosition) }
        // With 3 items, position 3 is the add cell; a null list leaves position 0 as the only
        // cell, and it is the add cell.
        if (position == (items?.size ?: 0)) {
            holder.imageView.setImageResource(R.mipmap.ic_img_add)
            holder.deleteView.visibility = View.GONE
            if (position == maxCount) {
                holder.imageView.visibility = View.GONE
            }
        } else {
            holder.deleteView.visibility = View.VISIBLE
            // The non-null assertion holds because a null list yields only the add cell at
            // position 0.
            val url = items!![position]
            holder.imageView.load(url){
                isRoundedCorners = true
                // Corner radius is 3 dp converted to pixels.
                roundRadius = ConvertUtils.dp2px(3.0f)
                centerCrop = true
            }
            holder.deleteView.setOnClickListener { v -> itemActionListener?.onItemDelete(v, holder.layoutPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadViewHolder {
        val view = inflater.inflate(R.layout.item_upload_image, parent, false)
        return UploadViewHolder(view)
    }

    /**
     * Four items with maxCount 9 give 5 cells and nine items give 9 with no add cell; this cap
     * also keeps extra URLs beyond maxCount from being shown.
     */
    override fun getItemCount(): Int {
        // 未满最大数量时多出一个添加按钮
        return if (items != null) {
            val count = items.size
            if (count < maxCount) count + 1 else count
        } else 1
    }

    inner class UploadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_image)!!
        val deleteView: ImageView = itemView.findViewById(R.id.iv_delete)!!
    }
}
