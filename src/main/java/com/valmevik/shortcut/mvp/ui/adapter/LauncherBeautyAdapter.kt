/*
 * Binds each launcher theme bean into an item_launcher_beauty row, inside a quick adapter that
 * also mixes in LoadMoreModule so a host can page in more rows. For every row, convert loads the
 * preview image, writes the theme name and a usage count, and sets the visibility of a use-type
 * icon.
 */
package com.valmevik.shortcut.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.shortcut.R
import com.valmevik.shortcut.net.LauncherBeautyBean
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadRoundCornerImage

class LauncherBeautyAdapter :
    BaseQuickAdapter<LauncherBeautyBean, BaseViewHolder>(R.layout.item_launcher_beauty), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LauncherBeautyBean) {
        // The offset is read but not used
        context.resources.getDimensionPixelOffset(R.dimen.qb_px_12)

        val placeHolder = R.mipmap.ic_core_placeholder
        // Both branches request the same 443x960 override, zero radius, cross-fade and resource
        // disk caching. The only difference is that when SDKUtil.isAfter26() is false, the load
        // also skips the memory cache.
        if (SDKUtil.isAfter26()) {
            loadRoundCornerImage(
                holder.getView(R.id.ivPreview),
                item.pc,
                radius = 0,
                cornerType = ImageOptions.CornerType.ALL,
                placeHolder = placeHolder,
                override = ImageOptions.OverrideSize(443, 960),
                crossFade = true,
                diskCache = ImageOptions.DiskCache.RESOURCE
            )
        } else {
            loadRoundCornerImage(
                holder.getView(R.id.ivPreview),
                item.pc,
                radius = 0,
                cornerType = ImageOptions.CornerType.ALL,
                placeHolder = placeHolder,
                skipMemoryCache = true,
                override = ImageOptions.OverrideSize(443, 960),
                crossFade = true,
                diskCache = ImageOptions.DiskCache.RESOURCE
            )
        }

        holder.setText(R.id.tvThemeName, item.name)
        // The count goes through toString and is followed by a fixed suffix, so a times of 0 still
        // shows as 0 with that suffix.
        holder.setText(R.id.tvUseTime, item.times.toString() + "人使用")
        if (item.vip == 1) {
            holder.getView<ImageView>(R.id.ivUseType).visibility = View.GONE
        } else {
            holder.getView<ImageView>(R.id.ivUseType).visibility = View.GONE
        }
    }
}
