/*
 * Binds each ChatRoomInfo to one item_chat_room row: the cover is loaded as a rounded background
 * image, the name and a formatted online count are set as text, and the members' avatar URLs are
 * passed to a DiscussionAvatarView.
 */
package cn.valmevik.im.adapter

import android.widget.ImageView
import cn.jpush.im.android.api.model.ChatRoomInfo
import com.android.valmevik.lordador.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import talvilia.lib.utils.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import lordador.utils.AppUtil
import com.pelletia.library.widget.discussionavatarview.DiscussionAvatarView
import java.util.ArrayList

class ChatRoomAdapter : BaseQuickAdapter<ChatRoomInfo, BaseViewHolder>(R.layout.item_chat_room) {
    override fun convert(holder: BaseViewHolder, item: ChatRoomInfo) {
        //房间背景
        holder.getView<ImageView>(R.id.iv_view_bg).let {
            // The 10dp corner radius is converted to pixels and applied to all four corners; the
            // common_gray_bg colour resource is passed to the loader along with the cover URL.
            ImageLoader.getInstance().loadRoundedImage(item.cover, R.color.common_gray_bg, it, DensityUtil.dp2px(10).toInt(), RoundedCornersTransformation.CornerType.ALL)
        }

        // A null room name is shown as an empty string, while the online count is formatted by
        // AppUtil before the suffix is appended.
        with(holder) {
            //聊天室房间名
            setText(R.id.tv_room_name, item.name ?: "")
            //在线人数
            setText(R.id.tv_online_num, "${AppUtil.getFormatNum(item.total_member_count)}人在线")
            //聊天室成员
            with(holder.getView<DiscussionAvatarView>(R.id.chat_room_member)) {
                // Avatar URLs are collected in member order; a null members list leaves this list
                // empty.
                val list = ArrayList<String>()
                item.members?.forEach { member ->
                    list.add(member.avatar)
                }
                // initDatas is only called when at least one member avatar was collected. With a
                // null or empty member list, the view is not updated.
                if (list.size > 0) {
                    initDatas(list)
                }
            }
        }
    }
}
