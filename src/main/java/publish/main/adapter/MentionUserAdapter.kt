/*
 * Lists followed or fan users to pick for a mention, with a round avatar and a nickname on each
 * row, and paging support.
 */
package publish.main.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pelletia.library.api.FollowFansBean
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.image.loadCircleImage

import publish.main.R
import publish.main.databinding.ItemPublishAtBinding

/**
 * LoadMoreModule lets the host add more pages of users to this list.
 */
class MentionUserAdapter :
    BaseVBindingQuickAdapter<FollowFansBean, ItemPublishAtBinding>(null), LoadMoreModule {
    override fun convert(
        holder: BaseVBViewHolder<ItemPublishAtBinding>,
        item: FollowFansBean
    ) {
        holder.mBinding.run {
            // A grey colour is shown while the avatar loads.
            ivAvatar.loadCircleImage(url = item.picurl, placeHolder = R.color.color_gray_fff3f4f8)
            tvName.text = item.nickname
        }
    }

}
