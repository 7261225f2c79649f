/*
 * Binds the user's joined circles into tiles. An item with id 0 is a fixed tile that invites the
 * user to join a circle rather than a real circle. Real tiles show a logo, a name, an identity
 * badge derived from admin_type and a new-post count. The invite tile hides the badge and the
 * count and shows a bundled image with a fixed title.
 */
package circle.main.adapter

import android.view.View
import circle.main.R
import circle.main.databinding.ItemCircleFindHasAddCircleBinding
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.custom.setTextCountNumber
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadImage

class FindHasAddCircleAdapter : BaseVBindingQuickAdapter<CircleInfoBean, ItemCircleFindHasAddCircleBinding>(null) {
    override fun convert(
        holder: BaseVBViewHolder<ItemCircleFindHasAddCircleBinding>,
        item: CircleInfoBean
    ) {
        // id 0 marks the invite tile. It uses a bundled image and a fixed title and ignores the
        // item's other fields.
        if (item.id == 0) { //加入圈子
            holder.mBinding.ivCircleIdentity.visibility = View.GONE
            holder.mBinding.tvPoint.visibility = View.GONE
            holder.mBinding.tvCircleName.text = "加入圈子"
            holder.mBinding.ivImg.loadImage(
                R.mipmap.ic_circle_add_circle,
                placeHolderId = R.color.color_gray_fff3f4f8,
                isCenterCrop = true,
                isRoundedCorners = true,
                cornerRadius = com.blankj.utilcode.util.ConvertUtils.dp2px(3f),
                cornerType = ImageOptions.CornerType.ALL,
            )
        } else {

            holder.mBinding.ivImg.visibility = View.VISIBLE
            holder.mBinding.ivImg.loadImage(
                item.circle_logo,
                placeHolderId = R.color.color_gray_fff3f4f8,
                isCenterCrop = true,
                isRoundedCorners = true,
                cornerRadius = com.blankj.utilcode.util.ConvertUtils.dp2px(3f),
                cornerType = ImageOptions.CornerType.ALL
            )
            holder.mBinding.tvCircleName.text = item.circle_name
            // admin_type 1 shows the master badge, 2 shows the admin badge, and any other value
            // hides it. Every case sets the visibility, because a recycled tile may come from the
            // invite tile, where the badge was set GONE.
            when (item.admin_type) {
                1 -> {
                    holder.mBinding.ivCircleIdentity.visibility = View.VISIBLE
                    holder.mBinding.ivCircleIdentity.setImageResource(R.mipmap.ic_circle_find_circle_master)
                }
                2 -> {
                    holder.mBinding.ivCircleIdentity.visibility = View.VISIBLE
                    holder.mBinding.ivCircleIdentity.setImageResource(R.mipmap.ic_circle_find_circle_admin)
                }
                else -> {
                    holder.mBinding.ivCircleIdentity.visibility = View.GONE
                }
            }
            holder.mBinding.tvPoint.setTextCountNumber(item.new_posts_num)
        }
    }
}
