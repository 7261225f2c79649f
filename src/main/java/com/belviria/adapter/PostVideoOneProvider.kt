/*
 * Binds a list row for a post with a single video. The owning adapter fills the shared header,
 * text and appeal status first; then the video cover is loaded into the center image. Once the
 * cover's bitmap size is known, applyVideoCover picks the background. A cover that is at least as
 * wide as it is tall hides the center and mask views and shows the cover as a rounded background.
 * A taller cover keeps the center image over a blurred background, or over a rounded cover with a
 * mask on older systems.
 */
package com.belviria.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.PostInfo
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.load
import com.pelletia.library.image.loadBlurImage
import com.pelletia.library.image.loadRoundCornerImage
import com.mivinia.postlibrary.R

/**
 * 单张视频
 */
class PostVideoOneProvider : BaseItemProvider<PostInfo>(){
    override val itemViewType: Int = 7

    override val layoutId: Int = R.layout.item_home_recomment_video_one

    /**
     * Assumes the owning adapter is a PostMultiAdapter. Header, content and appeal status are
     * bound before the video check, so posts without a video still show them.
     */
    override fun convert(helper: BaseViewHolder, item: PostInfo) {
        (getAdapter() as PostMultiAdapter).bindPostInfo(helper, item)
        (getAdapter() as PostMultiAdapter).bindContent(helper, item)
        (getAdapter() as PostMultiAdapter).bindAppealStatus(helper,item)
        // Posts without a video stop here, so the cover, mask and background views are left as
        // they were.
        if (item.video == null) {
            return
        }
        helper.getView<ImageView>(R.id.iv_center).load(item.video?.cover){
            this.requestListener {
                onSuccess {
                    if(it == null){
                        return@onSuccess
                    }
                    // Size comes from the loaded drawable: a 1280x720 cover gives width 1280 and
                    // height 720, which takes the landscape branch.
                    val videoWidth = it.toBitmap().width
                    val videoHeight = it.toBitmap().height
                    //视频封面横比竖宽，正常展示封面。
                    applyVideoCover(videoWidth, videoHeight, helper, item, it)
                }
                onFail {}
            }
        }
    }

    fun applyVideoCover(videoWidth: Int, videoHeight: Int, helper: BaseViewHolder, item: PostInfo, drawable: Drawable) {
        // Equal sides count as landscape, so a 720x720 cover also hides the center image.
        if (videoWidth >= videoHeight) {
            helper.setVisible(R.id.iv_center, false)
            helper.setVisible(R.id.iv_mask, false)
            //延迟一下加载背景
            helper.getView<ImageView>(R.id.iv_bg).post(
                CoverRoundLoader(helper, item))
        } else {
            helper.setVisible(R.id.iv_center, true)
            //Android 8.0及以上使用模糊背景
            if (SDKUtil.isAfter26()) {
                helper.setVisible(R.id.iv_mask, false)
                helper.getView<ImageView>(R.id.iv_bg)
                    .loadBlurImage(item.video?.cover, 5, 5)
            } else {
                helper.setVisible(R.id.iv_mask, true)
                // The radius is 6 dp converted to pixels.
                helper.getView<ImageView>(R.id.iv_bg).loadRoundCornerImage(item.video?.cover, 6.dp2px().toInt(), isCenterCrop = true)
            }
        }
    }


    /**
     * Runnable that keeps the holder and post and loads the rounded cover into iv_bg when the
     * queued message runs on the view's thread.
     */
    internal class CoverRoundLoader(
        private val holder: BaseViewHolder,
        private val info: PostInfo
    ) : Runnable {
        override fun run() {
            holder.getView<ImageView>(R.id.iv_bg)
                .loadRoundCornerImage(info.video?.cover, 6.dp2px().toInt(), isCenterCrop = true)
        }
    }
}
