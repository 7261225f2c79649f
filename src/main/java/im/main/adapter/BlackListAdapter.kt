package im.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.image.loadCircleImage
import im.main.R
import im.main.net.BlackListInfo

/** The blocked users, each with a remove button (a child click). */
class BlackListAdapter : BaseQuickAdapter<BlackListInfo, BaseViewHolder>(R.layout.item_black_list) {

    init {
        addChildClickViewIds(R.id.removeBlack)
    }

    override fun convert(holder: BaseViewHolder, item: BlackListInfo) {
        holder.getView<ImageView>(R.id.ivHead).loadCircleImage(item.avatar)
        holder.setText(R.id.tvName, item.nickname)
    }
}
