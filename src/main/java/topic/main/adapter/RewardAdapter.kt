/*
 * Binds each Reward to one row of recycler_item_circle_activity_award. The avatar URL is loaded as
 * a circular image into ivAvatar, and the nickname is set on tvName.
 */
package topic.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.image.loadCircleImage
import topic.main.R
import topic.main.net.Reward

class RewardAdapter :
    BaseQuickAdapter<Reward, BaseViewHolder>(R.layout.recycler_item_circle_activity_award) {

    override fun convert(holder: BaseViewHolder, item: Reward) {
        holder.getView<ImageView>(R.id.ivAvatar).loadCircleImage(item.avatar)
        holder.setText(R.id.tvName, item.nickname)
    }
}
