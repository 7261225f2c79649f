package im.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.FollowFansBean
import com.pelletia.library.custom.AppUtil
import com.pelletia.library.widget.AvatarWidget
import im.main.R

/** Users of the share-to-chat chooser (followed users or search hits): avatar and nickname, paged. */
class FollowFansAdapter : BaseQuickAdapter<FollowFansBean, BaseViewHolder>(R.layout.item_choose_chat), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FollowFansBean) {
        AppUtil.setAvatar(false, item.picurl, "", holder.getView<AvatarWidget>(R.id.iv_avatar))
        holder.setText(R.id.tv_nickname, item.nickname)
    }
}
