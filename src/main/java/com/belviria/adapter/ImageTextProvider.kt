/*
 * Binds a recommended post row that shows text above an image grid. Shared binders on
 * PostMultiAdapter fill in post info, content and appeal status. The post's image list is then cut
 * down according to show_type and handed to NineGridImageView through a PostImageAdapter made for
 * this row. The grid's image ratio comes from card_type and the size of the cut-down list. Every
 * getAdapter() result is cast to PostMultiAdapter, so this provider only works when that adapter
 * hosts it.
 */
package com.belviria.adapter

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belviria.widget.postgrid.NineGridImageView
import com.pelletia.library.api.PostInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.screenSizeWidth
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.mivinia.postlibrary.R

class ImageTextProvider : BaseItemProvider<PostInfo>() {

    /**
     * The multi-type adapter uses this type key to choose this provider and its layout.
     */
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_home_recomment_imageandtext

    override fun convert(helper: BaseViewHolder, item: PostInfo) {
        (getAdapter() as PostMultiAdapter).bindPostInfo(helper, item)
        (getAdapter() as PostMultiAdapter).bindContent(helper, item)
        (getAdapter() as PostMultiAdapter).bindAppealStatus(helper, item)

        // A null pre_con_img skips the whole grid setup below.
        item.pre_con_img?.let { data ->
            val imageDataList: List<String> = when (item.show_type) {
                // show_type 1 to 4 keeps that many images, 5 keeps six, 6 keeps eight and any
                // other value keeps nine. For example, show_type 5 with ten images keeps the first
                // six, while show_type 5 with four images keeps all four. The ArrayList wraps the
                // subList view in its own list.
                1 -> if (data.size >= 1) ArrayList(data.subList(0, 1)) else data
                2 -> if (data.size >= 2) ArrayList(data.subList(0, 2)) else data
                3 -> if (data.size >= 3) ArrayList(data.subList(0, 3)) else data
                4 -> if (data.size >= 4) ArrayList(data.subList(0, 4)) else data
                5 -> if (data.size >= 6) ArrayList(data.subList(0, 6)) else data
                6 -> if (data.size >= 8) ArrayList(data.subList(0, 8)) else data
                else -> if (data.size >= 9) ArrayList(data.subList(0, 9)) else data
            }

            val nineGrid = helper.getView<NineGridImageView>(R.id.nine_grid)
            // A single image is sized to half the screen width, e.g. 540 px on a 1080 px wide
            // screen.
            nineGrid.setSingleImgSize(screenSizeWidth / 2)
            // An empty list hides the grid rather than leaving an empty gap.
            nineGrid.visibility = if (data.size > 0) View.VISIBLE else View.GONE
            // A new adapter on every bind, so the click listener captures this row's item.
            val adapter = PostImageAdapter(context, item)
            nineGrid.adapter = adapter
            nineGrid.setImagesData(imageDataList)
            adapter.setPostAdapter(object : PostImageAdapter.ImageActionListener {
                // The imageDataList parameter hides the outer list, and this handler reads
                // neither. It uses index, item and postInfo.
                override fun onImageClick(index: Int, imageDataList: List<String?>?, postInfo: PostInfo?) {
                    (this@ImageTextProvider.getAdapter() as PostMultiAdapter).postClickListener?.let {
                            // When the host sets postClickListener, only that listener is told of
                            // the tap, so no preview opens and no event is logged.
                            it.onPostClick(index)
                        } ?: kotlin.run {
                        // Taps on posts whose status is not 1 do nothing.
                        if (item.status == 1) {
                            RouterHelper.showSlidePreview(
                                item,
                                1,
                                (this@ImageTextProvider.getAdapter() as PostMultiAdapter).from,
                                index
                            )
                            // post_id comes from the callback's postInfo. A null postInfo is
                            // logged as the string "null".
                            UmStatistic.eventLog(
                                "recommend_post_img", EventMap.getTwoParamMap(
                                    "post_id",
                                    postInfo?.id.toString(),
                                    "from", (this@ImageTextProvider.getAdapter() as PostMultiAdapter).from
                                )
                            )
                        }
                    }
                }

                // Long presses on images are ignored.
                override fun onImageLongClick(index: Int, imageDataList: List<String?>?, postInfo: PostInfo?) {}
            })
            // card_type 2 with several images uses 0.56. A single image uses 1.2369338, and
            // anything else is square.
            if (item.card_type == 2 && imageDataList.size > 1) {
                nineGrid.setImgRatio(0.56f)
            } else if (imageDataList.size == 1) {
                // This counts the cut-down list, not data. So show_type 1 with three images gets
                // the single-image ratio.
                nineGrid.setImgRatio(1.2369338f)
            } else {
                nineGrid.setImgRatio(1f)
            }
        }
    }
}
