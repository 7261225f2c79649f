package im.main.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.SystemPushMessageBean
import com.pelletia.library.custom.TimeUtil
import com.pelletia.library.image.loadImage
import im.main.R

/** The activity notices: title, text, cover, when (active_time in seconds); unread ones show a dot. */
class NotifyListAdapter : BaseQuickAdapter<SystemPushMessageBean, BaseViewHolder>(R.layout.item_act_notification),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SystemPushMessageBean) {
        holder.setText(R.id.tvTipTitle, item.title)
            .setText(R.id.tvDes, item.content)
            .setText(R.id.tvTime, TimeUtil.getDateMM_DD_HH_MM(item.active_time * 1000L))
        holder.getView<ImageView>(R.id.image).loadImage(item.cover)
        holder.getView<View>(R.id.pointLeft).visibility = if (item.hasRead) View.GONE else View.VISIBLE
    }
}
