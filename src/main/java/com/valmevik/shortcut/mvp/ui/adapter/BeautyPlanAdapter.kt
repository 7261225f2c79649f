/*
 * Binds a list of icon albums, each row holding a VIP or free tag, the author, the title and a
 * nested four-column grid of up to eight icon previews. A tap on a preview is reported through
 * OnIconClickListener with the album row's position and the icon's position inside that row.
 * LoadMoreModule lets the host append further pages of albums.
 */
package com.valmevik.shortcut.mvp.ui.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.shortcut.R
import com.valmevik.shortcut.net.LauncherBeautyBean

class BeautyPlanAdapter :
    BaseQuickAdapter<LauncherBeautyBean, BaseViewHolder>(R.layout.item_choose_icon),
    LoadMoreModule {

    private var listener: OnIconClickListener? = null

    fun setOnIconClickListener(onIconClickListener: OnIconClickListener) {
        this.listener = onIconClickListener
    }

    override fun convert(holder: BaseViewHolder, item: LauncherBeautyBean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // A new layout manager and IconImageAdapter are created on every bind, so a recycled row
        // never keeps the previous album's icons or click handler.
        val beautyRvLayoutManager = GridLayoutManager(context, 4)
        recyclerView.layoutManager = beautyRvLayoutManager
        val adapter = IconImageAdapter()
        recyclerView.adapter = adapter
        // holder.layoutPosition is read when the click happens, not when the row is bound, so it
        // gives the row's current place in the list.
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onIconClick(holder.layoutPosition, position)
        }
        holder.setImageDrawable(
            R.id.mTagIv,
            ContextCompat.getDrawable(
                context,
                if (item.is_vip == 1) R.mipmap.choose_icon_need_vip_icon else R.mipmap.choose_icon_free_icon
            )
        )
        val icons = item.icons
        if (null != icons) {
            // For example, 12 icons show only the first 8 as two rows of four, and 5 icons show
            // all five; when icons is null the fresh nested adapter stays empty.
            adapter.setNewInstance(if (icons.size > 8) icons.subList(0, 8) else icons)
        }
        holder.setText(R.id.tvAuthor, "投稿人：" + item.author)
        holder.setText(R.id.tvIconAlbumTitle, item.name)

    }
}
