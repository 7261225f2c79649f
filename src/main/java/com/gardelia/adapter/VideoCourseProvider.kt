/*
 * Plays course video items: the player starts when a row is attached to the window, while convert
 * only binds the shared title and tips.
 */
package com.gardelia.adapter

import cn.jzvd.Jzvd
import com.gardelia.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.Detail
import com.pelletia.library.image.loadImage
import com.pelletia.library.widget.customMedia.JzvdStdTikTok

class VideoCourseProvider : BaseItemProvider<Detail>() {
    override val itemViewType: Int = Detail.VIDEO

    override val layoutId: Int = R.layout.item_pat_course_video


    /**
     * Releases every Jzvd player first so that only this one plays, then loops the url and shows a
     * poster loaded from the same url.
     */
    private fun playVideo(player: JzvdStdTikTok?, item: Detail?) {
        Jzvd.releaseAllVideos()
        item?.run {
            val url = item.url
            player?.setUp(url, "")
            player?.jzDataSource?.looping = true
            player?.posterImageView?.loadImage(url)
            player?.startVideo()
        }

    }

    /**
     * Looks up the item by layoutPosition because this callback gets no item; with no adapter or
     * data, other videos are still released but nothing starts.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val adapter = getAdapter()
        val data = adapter?.data
        val item = if (adapter != null && data != null) {
            data[holder.layoutPosition]
        } else {
            null
        }

        playVideo(holder.getView<JzvdStdTikTok>(R.id.play), item)
        item?.run {
            (getAdapter() as PatCourseAdapter).bindTitleTips(holder, item)
        }

    }

    override fun convert(helper: BaseViewHolder, item: Detail) {
        (getAdapter() as PatCourseAdapter).bindTitleTips(helper, item)
    }

}
