package im.main.adapter

import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.UserInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.AppUtil
import com.pelletia.library.widget.AvatarWidget
import im.main.R

/** The recent chats of the share-to-chat chooser: each chat's avatar (a user's) and title. */
class LastChatAdapter : BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.item_choose_chat) {
    override fun convert(holder: BaseViewHolder, item: Conversation) {
        AppUtil.setAvatar(false, (item.targetInfo as? UserInfo)?.avatar, "", holder.getView<AvatarWidget>(R.id.iv_avatar))
        holder.setText(R.id.tv_nickname, item.title)
    }
}
