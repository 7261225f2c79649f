/*
 * Binds entries of type 5 or 7 as theme cards with a like checkbox and a rounded video cover.
 * Tapping the checkbox passes the entry to the outer adapter's clickHandle.praisePost and then
 * updates the box from zan_status again. The cover is taken from videos when that list has items,
 * and from the single video field otherwise.
 */
package post.multi.adapter

import android.view.View
import android.widget.ImageView
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.base.recyclerview.base.ItemViewDelegate
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import talvilia.lib.utils.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import lordador.utils.AppUtil
import find.bean.DynamicInfo

// 类型 5、7 的主题卡片：点赞和视频封面
class ThemeItemDelegate(private val owner: ThemeDelegateFactory) : ItemViewDelegate<DynamicInfo> {
    override fun getItemViewLayoutId(): Int = R.layout.recycler_item_reveal_thme

    override fun isForViewType(info: DynamicInfo?, position: Int): Boolean {
        return info != null && info.type == 7 || info != null && info.type == 5
    }


    override fun convert(holder: ViewHolder?, t: DynamicInfo?, position: Int) {
        holder?.setText(R.id.cbLike, AppUtil.getFormatNum(t!!.zan_num))
            ?.setChecked(R.id.cbLike, t!!.zan_status == 1)
            ?.setOnClickListener(R.id.cbLike, object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val o = owner.adapter.clickHandle
                    o.praisePost(t!!, position)
                    // zan_status is read after praisePost, so the box shows whatever state that
                    // call left on the entry.
                    holder?.setChecked(R.id.cbLike, t!!.zan_status == 1)
                }

            })
        // 有多个视频时按位置交替取封面
        val bean = if (t!!.videos != null && !t!!.videos!!.isEmpty()) {
            // With two or more videos, even positions use index 0 and odd positions use index 1,
            // so position 5 gives 5 % 2 = 1. A single video always uses index 0.
            t!!.videos!![if (t!!.videos!!.size > 1) position % 2 else 0]
        } else {
            t!!.video
        }
        // If there are no videos and video is null, nothing is loaded into the image view.
        bean?.let {
            ImageLoader.getInstance().loadRoundedImage(
                bean.cover,
                0,
                holder?.getView(R.id.image) as ImageView?,
                DensityUtil.dp2px(5).toInt(),
                RoundedCornersTransformation.CornerType.ALL
            )
        }
    }

}
