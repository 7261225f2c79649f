/*
 * Shows picked media as a grid of fixed-size cells followed by one add tile, with cell sizes taken
 * from the screen width. onBindViewHolder sizes each cell, wires clicks to the listener, and
 * chooses between an image cell and the add tile by comparing the position with the list size.
 * getItemCount sets how many cells exist, so the two methods must agree on where the add tile
 * sits. The list is kept by reference and is not copied.
 */
package publish.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage
import com.zhihu.matisse.internal.entity.Item

import publish.main.R

class ImageGridAdapter(
    mContext: Context,
    items: List<Item>?,
    maxCount: Int,
    square: Boolean,
) :
    RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder>() {
    /**
     * Only read here; the caller changes the list and then tells the adapter.
     */
    private val items: List<Item>?
    private val inflater: LayoutInflater?
    private val mContext: Context?
    private var listener: OnImageActionListener? = null
    /**
     * Chooses between a square cell and a cell 1.5 times taller than its width.
     */
    private var square = true
    /**
     * The add tile only appears while the list holds fewer items than this.
     */
    private var maxCount = 9

    init {

        this.items = items
        inflater = LayoutInflater.from(mContext)
        this.mContext = mContext
        this.maxCount = maxCount
        this.square = square
    }

    fun setOnImageActionListener(listener: OnImageActionListener?) {
        this.listener = listener
    }

    /**
     * onItemClick also fires for the add tile, whose position equals the item count, so listeners
     * must check for that case.
     */
    interface OnImageActionListener {
        fun onItemDelete(view: View, position: Int)
        fun onItemClick(view: View, position: Int)

    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Three cells share the screen width less one dimension; for example a 1080 px screen and
        // a 60 px dimension give cells 340 px wide.
        val width =
            (ScreenUtils.getScreenWidth() - mContext!!.getResources().getDimensionPixelSize(R.dimen.qb_px_36)) / 3
        // With square off, a 340 px cell becomes 510 px tall.
        val height = if (square) width else (width * 1.5).toInt()
        val params = holder.image.getLayoutParams() as ConstraintLayout.LayoutParams
        params.width = width
        params.height = height
        holder.image.setLayoutParams(params)
        // The listener reads getLayoutPosition when the click happens, not the bound position, so
        // it sees the current slot after items are removed.
        holder.image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (listener != null) {
                    listener!!.onItemClick(view, holder.getLayoutPosition())
                }
            }

        })
        // A null list counts as empty, so position 0 then becomes the add tile.
        if (position == (items?.size ?: 0)) {
            holder.image.setImageResource(R.mipmap.bg_publish_add_image)
            // The add tile has no delete button; hiding it is needed because holders are reused
            // from image cells.
            holder.deleteButton.setVisibility(View.GONE)
            if (position == maxCount) {
                holder.image.setVisibility(View.GONE)
            }
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE)
            // In this branch the position is below the list size, so the list is not null.
            val item = items!![position]
            holder.image.loadRoundCornerImage(item.getContentUri(),3.dp2px().toInt())
            holder.deleteButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (listener != null) {
                        listener!!.onItemDelete(view, holder.getLayoutPosition())
                    }
                }

            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view: View = inflater!!.inflate(R.layout.item_upload_image, parent, false)
        return ImageViewHolder(view)
    }

    /**
     * Examples: 3 items with a limit of 9 give 4 cells, the last being the add tile; 9 items give
     * 9 cells and no add tile; a null list gives 1 cell.
     */
    override fun getItemCount(): Int {
        var count = 1
        if (items != null) {
            count = items.size
            if (count < maxCount) {
                count++
            }
        }
        return count
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView
        val deleteButton: ImageView

        init {
            // The non-null assertions throw if item_upload_image lacks either view id.
            image = itemView.findViewById(R.id.iv_image)!!
            deleteButton = itemView.findViewById(R.id.iv_delete)!!
        }
    }
}
