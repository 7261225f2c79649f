package im.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.image.loadCircleImage
import im.main.R
import im.main.net.FlowFansInfo

/**
 * A user's fans. The follow button reads 关注 until I follow them back (status_care 0), then 已关注; chat and follow
 * are child clicks.
 */
class FansAdapter : BaseQuickAdapter<FlowFansInfo, BaseViewHolder>(R.layout.item_fans), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.ivChat, R.id.tvFlow)
    }

    override fun convert(holder: BaseViewHolder, item: FlowFansInfo) {
        holder.getView<ImageView>(R.id.ivHead).loadCircleImage(item.picurl)
        holder.setText(R.id.tvName, item.nickname)
            .setText(R.id.tvFlow, if (item.status_care == 0) "关注" else "已关注")
        holder.getView<android.view.View>(R.id.tvFlow).isSelected = item.status_care != 0
    }
}
