package sticker.main.mvp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.pelletia.library.image.loadImage
import sticker.main.R
import sticker.main.databinding.ItemMemeTypeBinding
import sudoku.main.net.EmojiBean

/**
 * Category titles of the meme panels: each title is the category's icon (the history entry shows
 * the history icon), with a mark under the selected one. A tap reports the index and name.
 */
class EmojiTitleAdapter(private val list: List<EmojiBean>) : CommonNavigatorAdapter() {

    interface OnTitleClickListener {
        fun onTitleClick(index: Int, title: String)
    }

    private var onTitleClickListener: OnTitleClickListener? = null

    fun setOnTitleClickListener(listener: OnTitleClickListener) {
        onTitleClickListener = listener
    }

    override fun getCount(): Int = list.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        val binding = ItemMemeTypeBinding.inflate(LayoutInflater.from(context))
        val item = list[index]
        if (item.historyUse) {
            binding.imageView.setImageResource(R.mipmap.icon_meme_historuse)
        } else {
            binding.imageView.loadImage(item.icon)
        }
        binding.imageView.contentDescription = item.name
        titleView.setContentView(binding.root)
        titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                binding.selectorView.visibility = View.VISIBLE
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                binding.selectorView.visibility = View.INVISIBLE
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
        }
        titleView.setOnClickListener { onTitleClickListener?.onTitleClick(index, item.name) }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null
}
