package im.main.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.image.loadCircleImage
import im.main.R
import im.main.net.PacketRecordingUserBean

/**
 * Who took a red packet: my own share in its own row layout, the others' in theirs. Once every packet is taken
 * (isFinished), the largest share (each of them, on a tie) is marked.
 */
class RedPacketRecordAdapter(private val isFinished: Boolean) :
    BaseQuickAdapter<PacketRecordingUserBean, BaseViewHolder>(R.layout.recycler_item_im_other_grab_packet) {

    override fun getDefItemViewType(position: Int): Int =
        if (data[position].user_id == UserInfoExt.userId) MY_GRAB else OTHER_GRAB

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent,
            if (viewType == MY_GRAB) R.layout.recycler_item_im_my_grab_packet else R.layout.recycler_item_im_other_grab_packet)

    override fun convert(holder: BaseViewHolder, item: PacketRecordingUserBean) {
        holder.getView<ImageView>(R.id.ivAvatar).loadCircleImage(item.avatar)
        holder.setText(R.id.tvName, item.nickname)
            .setText(R.id.tvDate, item.create_time)
            .setText(R.id.tvGet, "${item.integral}金币")
            .setGone(R.id.tvMost, !isMost(item.integral))
    }

    private fun isMost(integral: Int): Boolean = isFinished && data.none { it.integral > integral }

    private companion object {
        const val MY_GRAB = 1
        const val OTHER_GRAB = 2
    }
}
