/*
 * Provider for VIDEO rows. convert fills only the text views. Playback starts when a row is
 * attached to the window: its Detail is looked up by position, and the player is set up with the
 * item URL, looping and a poster, then started.
 */
package selroZo.main.mvp.ui.adapter

import android.content.Context
import cn.jzvd.Jzvd
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.Detail
import com.pelletia.library.custom.loggerE
import com.pelletia.library.image.loadImage
import com.pelletia.library.widget.customMedia.SlideVideo
import selroZo.main.R

/**
 * 视频
 */
class ToolUseCourseVideoAdapter(private val mContext: Context) : BaseItemProvider<Detail>() {
    override val itemViewType: Int = Detail.VIDEO
    override val layoutId: Int = R.layout.item_tool_use_course_video

    private fun playVideo(mVideoPlayer: SlideVideo?, data: Detail?) {
        // Releasing every Jzvd player first leaves at most one playing, the one whose row attached
        // last; a null item still stops the others.
        Jzvd.releaseAllVideos()
        if (data == null) return
        val urlVideo = data.url
        mVideoPlayer?.setUp(urlVideo,"")
        //设置不连续播放
        (mVideoPlayer?.jzDataSource)?.looping = true
        //加载视频缩略图
        mVideoPlayer?.posterImageView?.apply {
            loadImage(urlVideo)
        }

        //播放视频
        mVideoPlayer?.startVideo()
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The item is read from the adapter's list by layoutPosition because this callback
        // receives only the holder.
        val data = getAdapter()?.data?.get(holder.layoutPosition) as Detail?
        loggerE("onViewAttachedToWindow" + data?.id, "zzs")
        playVideo(holder.getView(R.id.videoPlayer), data)
        data?.apply {
            (getAdapter() as ToolUseCourseAdapter).bindTitleAndDesc(holder,this)
            holder.setText(R.id.tvTipTitle, this.title)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun convert(helper: BaseViewHolder, item: Detail) {
        (getAdapter() as ToolUseCourseAdapter).bindTitleAndDesc(helper,item)
        helper.setText(R.id.tvTipTitle, item.title)
    }
}
