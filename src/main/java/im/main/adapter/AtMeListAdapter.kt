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
 * The @ messages: who mentioned me, when (create_time in seconds), what they wrote and the post's first picture.
 * A tap on the avatar is a child click.
 */
class AtMeListAdapter : BaseQuickAdapter<AtMeListBean, BaseViewHolder>(R.layout.item_atme), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.ivHead)
    }

    override fun convert(holder: BaseViewHolder, item: AtMeListBean) {
        holder.getView<ImageView>(R.id.ivHead).loadCircleImage(item.pushUserInfo?.picurl)
        holder.setText(R.id.tvName, item.pushUserInfo?.nickname)
            .setText(R.id.tvTime, TimeUtil.getDateMM_DD_HH_MM(item.create_time * 1000L))
            .setText(R.id.tv, item.content)
        holder.getView<ImageView>(R.id.image).loadImage(item.receiveInfo?.con_img?.firstOrNull())
    }
}
