/*
 * Binds the detail-list row (view type 2) where two images are picked. The item's content is
 * either empty, meaning no image on either side, or JSON read into WidgetImageBean, whose imgLeft
 * and imgRight give the two images. Each side shows its image with rounded corners and a delete
 * icon, or the add placeholder without one, and a header counts how many of the two are set.
 */
package widget.main.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.load
import com.pelletia.library.image.loadRoundCornerImage

import widget.main.R
import widget.main.net.WidgetImageBean

/**
 * 图片
 * 小组件详情页 - 上传图片
 */
class DetailImageProvider: BaseItemProvider<WidgetBean>() {

    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.item_widget_detail_image

    init {
        // Registering these ids lets the adapter's child-click listener receive taps on each image
        // and each delete icon, so picking and removing are handled outside this provider.
        addChildClickViewIds(R.id.ivLeftImage, R.id.ivLeftDelete, R.id.ivRightImage, R.id.ivRightDelete)
    }

    override fun convert(helper: BaseViewHolder, item: WidgetBean) {
        val ivLeftImage = helper.getView<ImageView>(R.id.ivLeftImage)
        val ivRightImage = helper.getView<ImageView>(R.id.ivRightImage)
        val mTvNumber = helper.getView<TextView>(R.id.tvNumber)
        val ivLeftDelete = helper.getView<ImageView>(R.id.ivLeftDelete)
        val ivRightDelete = helper.getView<ImageView>(R.id.ivRightDelete)

        // Stays 0 when content is empty or fromJson gives no bean, so the header then reads (0/2).
        var mSelectNum = 0

        if (item.content.isNullOrEmpty()) {
            //两张图片全部未选择

            ivLeftImage.load(R.mipmap.bg_core_add_image)
            ivRightImage.load(R.mipmap.bg_core_add_image)

            ivLeftDelete.visibility = View.GONE
            ivRightDelete.visibility = View.GONE
        } else {
            var imageJo = GsonUtils.fromJson(item.content, WidgetImageBean::class.java)
            imageJo?.also {

                if (it.imgLeft.isNullOrEmpty()) {
                    ivLeftImage.load(R.mipmap.bg_core_add_image)
                    ivLeftDelete.visibility = View.GONE
                } else {
                    // dp2px(6) turns a 6dp corner radius into pixels for the rounded image.
                    ivLeftImage.loadRoundCornerImage(it.imgLeft, dp2px(6).toInt())
                    ivLeftDelete.visibility = View.VISIBLE
                }

                if (it.imgRight.isNullOrEmpty()) {
                    ivRightImage.load(R.mipmap.bg_core_add_image)
                    ivRightDelete.visibility = View.GONE
                } else {
                    ivRightImage.loadRoundCornerImage(it.imgRight, dp2px(6).toInt())
                    ivRightDelete.visibility = View.VISIBLE
                }

                // Counts the non-empty sides: for example imgLeft set and imgRight empty matches
                // the fourth branch and gives 1, shown as (1/2).
                mSelectNum = when {
                    !it.imgLeft.isNullOrEmpty() && !it.imgRight.isNullOrEmpty() -> {
                        2
                    }
                    it.imgLeft.isNullOrEmpty() && it.imgRight.isNullOrEmpty() -> {
                        0
                    }
                    it.imgLeft.isNullOrEmpty() && !it.imgRight.isNullOrEmpty() -> {
                        1
                    }
                    !it.imgLeft.isNullOrEmpty() && it.imgRight.isNullOrEmpty() -> {
                        1
                    }
                    else -> {
                        0
                    }
                }
            }


        }

        // Builds the header as styled spans: the bold black title at 14sp, then "(" in grey, the
        // count in pink and "/2)" in grey, all at 12sp.
        SpanUtils
                .with(mTvNumber)
                .append("选择照片")
                .setFontSize(14, true)
                .setForegroundColor(context.resources.getColor(R.color.alibrary_text_color_black_292A2D))
                .setBold()
                .append("(")
                .setFontSize(12, true)
                .setForegroundColor(context.resources.getColor(R.color.alibrary_text_color_grave_9C9DA2))
                .append(mSelectNum.toString())
                .setFontSize(12, true)
                .setForegroundColor(context.resources.getColor(R.color.alibrary_text_color_pink_FF8A9B))
                .append("/2)")
                .setFontSize(12, true)
                .setForegroundColor(context.resources.getColor(R.color.alibrary_text_color_grave_9C9DA2))
                .create()

    }
}
