/*
 * Adapter that shows a list of image paths it does not own, followed by an add cell while fewer
 * than MAX_NUM paths are shown. Taps on an image or on the add cell, and taps on a delete icon, go
 * to a single RecyclerClickListener together with the holder's current position; the listener
 * decides what the position means.
 */
package post.main.widget.commentLayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelletia.library.custom.VbViewHolder
import com.pelletia.library.image.load
import post.main.R
import post.main.databinding.ItemGridTopicMainBinding

/**
 * 描述：帖子详情评论图片
 */
class CommentListImageAdapter(private val mContext: Context, private val mData: List<String?>?) :
    RecyclerView.Adapter<VbViewHolder<ItemGridTopicMainBinding>>() {

    /**
     * Image limit, also used by the comment bar to size picks.
     */
    companion object {
        //最多显示图片数
        const val MAX_NUM = 3
    }

    private var mClickListener: RecyclerClickListener? = null
    /**
     * -1 means leave the item background unchanged.
     */
    private var backgroundColor = -1

    fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
    }

    fun setClickListener(clickListener: RecyclerClickListener?) {
        mClickListener = clickListener
    }

    init {
        LayoutInflater.from(mContext)
    }

    /**
     * Null list gives 1 (add cell only); 2 paths give 3; 3 paths give 3, with no add cell.
     */
    override fun getItemCount(): Int {
        if (mData == null) {
            return 1
        }
        if (mData.size < MAX_NUM) {
            return mData.size + 1
        }
        return mData.size
    }

    public override fun onBindViewHolder(holder: VbViewHolder<ItemGridTopicMainBinding>, position: Int) {
        val binding = holder.binding as ItemGridTopicMainBinding
        if (backgroundColor != -1) {
            holder.itemView.setBackgroundColor(backgroundColor)
        }

        // layoutPosition is read when the tap happens, so the reported position matches the item's
        // current place even if items shifted after binding.
        binding.image.setOnClickListener(View.OnClickListener { view ->
            if (mClickListener != null) {
                mClickListener!!.onItemClick(view, holder.layoutPosition)
            }
        })

        // A null list counts as size 0, so position 0 becomes the add cell and the list is never
        // indexed.
        if (position == (mData?.size ?: 0)) {
            binding.image.setImageResource(R.mipmap.post_detail_comment_add)
            binding.deleteIcon.visibility = View.GONE
            if (position == MAX_NUM) {
                binding.image.visibility = View.GONE
            }
        } else {
            binding.deleteIcon.visibility = View.VISIBLE
            // Reached only when position is below the list size, so the list is non-null here.
            val path = mData!![position]
            binding.image.load(path)

            // 点击删除图标
            binding.deleteIcon.setOnClickListener { v ->
                if (mClickListener != null) mClickListener!!.onItemDelete(v, holder.layoutPosition)
            }
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VbViewHolder<ItemGridTopicMainBinding> {
        val binding =
            ItemGridTopicMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // it.
        return VbViewHolder(binding)
    }

    interface RecyclerClickListener {
        fun onItemClick(view: View?, position: Int)
        fun onItemDelete(view: View?, position: Int)
    }

}
