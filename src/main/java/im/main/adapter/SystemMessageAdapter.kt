package im.main.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.TimeUtil
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.image.loadImage
import im.main.R
import im.main.net.SystemMessageBean

/**
 * The official messages: sender's icon, title, text, the post's picture, when (addtime in seconds); a message with
 * a community link shows its button (a child click).
 */
class SystemMessageAdapter : BaseQuickAdapter<SystemMessageBean, BaseViewHolder>(R.layout.item_officalbb),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tvRightBottom)
    }

    override fun convert(holder: BaseViewHolder, item: SystemMessageBean) {
        holder.setText(R.id.tvTipTitle, item.title)
            .setText(R.id.tvDes, item.desc)
            .setText(R.id.tvTime, TimeUtil.getDateMM_DD_HH_MM(item.addtime * 1000L))
        holder.getView<ImageView>(R.id.icon).loadCircleImage(item.sender_account?.avatar)
        val image = holder.getView<ImageView>(R.id.image)
        image.visibility = if (item.post_img.isNullOrEmpty()) View.GONE else View.VISIBLE
        image.loadImage(item.post_img)
        val button = holder.getView<android.widget.TextView>(R.id.tvRightBottom)
        button.visibility = if (item.community == null) View.GONE else View.VISIBLE
        button.text = item.community?.title
    }
}
