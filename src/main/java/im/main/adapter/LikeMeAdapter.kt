package im.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.TimeUtil
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.image.loadImage
import im.main.R
import im.main.net.AtMeListBean

/**
 * The likes received: who liked, when (create_time in seconds), the liked text and the post's first picture. A tap
 * on the avatar is a child click.
 */
class LikeMeAdapter : BaseQuickAdapter<AtMeListBean, BaseViewHolder>(R.layout.item_likeme), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.ivHead)
    }

    override fun convert(holder: BaseViewHolder, item: AtMeListBean) {
        holder.getView<ImageView>(R.id.ivHead).loadCircleImage(item.pushUserInfo?.picurl)
        holder.setText(R.id.tvName, item.pushUserInfo?.nickname)
            .setText(R.id.tvTime, TimeUtil.getDateMM_DD_HH_MM(item.create_time * 1000L))
            .setText(R.id.tv, item.receiveInfo?.con ?: item.content)
        holder.getView<ImageView>(R.id.image).loadImage(item.receiveInfo?.con_img?.firstOrNull())
    }
}
