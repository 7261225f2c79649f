/*
 * Binds one category's tags as text labels, styled selected or unselected by whether each id is in
 * the list it is given. A click changes no state here: it passes the TextView and the tag id to
 * the listener, which does the toggling and restyling.
 */
package splash.main.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.TagBean
import splash.main.R

/**
 * selectedIds is only read here; the creator owns and mutates it.
 */
class InterestTagAdapter(private val selectedIds: List<Int>) :
    BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_interest_tag) {

    private var onTagClickListener: OnTagClickListener? = null

    override fun convert(holder: BaseViewHolder, item: TagBean) {
        val textView = holder.getView<TextView>(R.id.tvTageName)
        textView.text = item.topic_name
        // A tag already chosen is drawn selected again when its row is bound anew.
        val selected = selectedIds.contains(item.id)
        textView.setBackgroundResource(if (selected) R.drawable.shape_strike_ffff8a9b_r6 else R.drawable.shape_strike_ffe5e7ec_r6)
        textView.setTextColor(ContextCompat.getColor(context, if (selected) R.color.color_ffff8a9b else R.color.color_ff58595f))
        // A new click listener is set on every bind, so a recycled view always reports the id of
        // the item it now shows.
        textView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // With no listener registered a click does nothing.
                if (onTagClickListener != null) {
                    onTagClickListener!!.onTagClick(textView, item.id)
                }
            }
        })
    }

    fun setOnTagClickListener(onTagClickListener: OnTagClickListener) {
        this.onTagClickListener = onTagClickListener
    }

    interface OnTagClickListener {
        fun onTagClick(textView: TextView, id: Int)
    }

}
