/*
 * Binds circles into rows with a logo, name, description and a join button, like the all-circles
 * card but with a showJoin switch given at construction. The join button's look follows
 * status_care, and the list supports load-more paging.
 */
package circle.main.adapter

import android.view.View
import circle.main.R
import circle.main.databinding.ItemCircleListBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadRoundCornerImage

/**
 * When showJoin is false, the join button is hidden on every row, whatever status_care says.
 */
class CircleListAdapter(private val showJoin: Boolean) :
BaseVBindingQuickAdapter<CircleInfoBean, ItemCircleListBinding>(null), LoadMoreModule{
    init {
        addChildClickViewIds(R.id.tvJoin)
    }
    override fun convert(holder: BaseVBViewHolder<ItemCircleListBinding>, item: CircleInfoBean) {
        holder.mBinding.ivCircleAvatar.loadRoundCornerImage(
            item.circle_logo,
            cornerRadius = com.blankj.utilcode.util.ConvertUtils.dp2px(3F),
            cornerType = ImageOptions.CornerType.ALL,
            placeHolderId = R.color.color_gray_fff3f4f8,
        )
        holder.mBinding.tvCircleName.text = item.circle_name ?: ""
        holder.mBinding.tvCircleDesc.text = item.circle_desc ?: ""
        //1 已加入 0未加入
        if (item.status_care == 1 || !showJoin) {
            holder.mBinding.tvJoin.visibility = View.VISIBLE
            holder.mBinding.tvJoin.background = AppLifecyclesImpl.appContext.resources.getDrawable(R.drawable.shape_circle_r13_f7f7f9)
            holder.mBinding.tvJoin.text = "已加入"

            holder.mBinding.tvJoin.setTextColor(
                AppLifecyclesImpl.appContext.resources.getColor(R.color.color_BBBCCB))
        } else {
            holder.mBinding.tvJoin.visibility = View.VISIBLE
            holder.mBinding.tvJoin.background =
                AppLifecyclesImpl.appContext.resources.getDrawable(R.drawable.shape_strike_ffff8a9b_corner_40)
            holder.mBinding.tvJoin.text = "加入"
            holder.mBinding.tvJoin.setTextColor(
                AppLifecyclesImpl.appContext.resources.getColor(R.color.color_FF8A9B))
        }

        // This check runs after both branches because each of them sets the button VISIBLE. It
        // must stay last so the hiding takes effect.
        if (!showJoin) {
            holder.mBinding.tvJoin.visibility = View.GONE
        }

    }
}
