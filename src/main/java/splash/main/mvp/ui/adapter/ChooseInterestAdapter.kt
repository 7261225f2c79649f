/*
 * Lists interest categories, each with a three-column grid of tags, and keeps one shared list of
 * selected tag ids across all categories. Each bound row builds an InterestTagAdapter over that
 * same list. Tag clicks come back here to toggle the id, restyle the tag and notify the listener,
 * and getSelectedTagIds exposes the result.
 */
package splash.main.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.TagCateBean
import com.pelletia.library.image.loadImage
import splash.main.R

class ChooseInterestAdapter :
    BaseQuickAdapter<TagCateBean, BaseViewHolder>(R.layout.item_choose_interest) {

    /**
     * A single list shared by reference with every inner tag adapter, so a selection made in one
     * category is seen by all of them.
     */
    private val selectedTageIds by lazy {
        mutableListOf<Int>()
    }
    private var listener: OnInterestChangeListener? = null


    /**
     * Each bind creates a new grid manager and a new inner adapter, and the inner adapter restores
     * styles from selectedTageIds.
     */
    override fun convert(holder: BaseViewHolder, item: TagCateBean) {
        holder.getView<TextView>(R.id.tvTagCateName).text = item.cate_name
        holder.getView<ImageView>(R.id.ivTagCateIcon)
            .loadImage(item.cate_icon)
        val tagRv = holder.getView<RecyclerView>(R.id.tagRv)
        tagRv.layoutManager = GridLayoutManager(context, 3)
        val tagAdapter = InterestTagAdapter(selectedTageIds)
        tagAdapter.setOnTagClickListener(object : InterestTagAdapter.OnTagClickListener {
            override fun onTagClick(textView: TextView, id: Int) {
                textView.run {
                    // Toggle: if id 7 is already in the list it is removed and the tag is drawn
                    // unselected, otherwise it is added and drawn pink. The contains check keeps
                    // an id from being added twice.
                    if (selectedTageIds.contains(id)) {
                        setBackgroundResource(R.drawable.shape_strike_ffe5e7ec_r6)
                        setTextColor(ContextCompat.getColor(this@ChooseInterestAdapter.context, R.color.color_ff58595f))
                        selectedTageIds.remove(id)
                    } else {
                        selectedTageIds.add(id)
                        setBackgroundResource(R.drawable.shape_strike_ffff8a9b_r6)
                        setTextColor(ContextCompat.getColor(this@ChooseInterestAdapter.context, R.color.color_ffff8a9b))
                    }
                    // The listener, if set, is told after every toggle, whether it was an add or a
                    // removal.
                    if (listener != null)
                        listener?.onInterestChanged()
                }
            }
        })
        tagRv.adapter = tagAdapter
        tagAdapter.setNewInstance(item.tag_list)
    }

    interface OnInterestChangeListener {
        fun onInterestChanged()
    }

    fun setListener(listener: OnInterestChangeListener) {
        this.listener = listener
    }

    /**
     * Returns the backing mutable list itself, so callers see later changes to the selection.
     */
    fun getSelectedTagIds(): List<Int> {
        return selectedTageIds
    }
}
