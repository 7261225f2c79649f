/*
 * Binds each circle into a card with its logo, name, description, member count and a join button
 * whose look depends on whether the user has joined. Taps on the join button go through the child
 * click listener, and the list supports load-more paging.
 */
package circle.main.adapter

import androidx.core.content.ContextCompat
import circle.main.R
import circle.main.databinding.ItemCircleAllCircleBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadRoundCornerImage

class CircleAllAdapter : BaseVBindingQuickAdapter<CircleInfoBean, ItemCircleAllCircleBinding>(null),
    LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tvJoin)
    }
    override fun convert(holder: BaseVBViewHolder<ItemCircleAllCircleBinding>, item: CircleInfoBean) {
        holder.mBinding.ivCircleAvatar.loadRoundCornerImage(
            item.circle_logo,
            cornerRadius = com.blankj.utilcode.util.ConvertUtils.dp2px(3F),
            cornerType = ImageOptions.CornerType.ALL,
            placeHolderId = R.color.color_gray_fff3f4f8,
        )
        // A null name or description shows as empty text, so a recycled card does not keep the old
        // circle's text.
        holder.mBinding.tvCircleName.text = item.circle_name ?: ""
        holder.mBinding.tvCircleDesc.text = item.circle_desc ?: ""
        holder.mBinding.tvJoinNum.text = "·\u0020${"共有${item.member_num}名成员"}"
        //1 已加入 0未加入
        if (item.status_care == 1) {
            holder.mBinding.tvJoin.background = AppLifecyclesImpl.appContext.resources.getDrawable(R.drawable.shape_circle_r12_solid_e5e6eb)
            holder.mBinding.tvJoin.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_ffadb2be))
            holder.mBinding.tvJoin.text = "已加入"
        } else {
            holder.mBinding.tvJoin.background =
                AppLifecyclesImpl.appContext.resources.getDrawable(R.drawable.shape_strike_ffff8a9b_corner_40)
            holder.mBinding.tvJoin.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_FF8A9B))
            holder.mBinding.tvJoin.text = "加入"
        }
    }
}
