/*
 * Binds each ContributionBean of a ranked list to an item_contribution row through
 * BaseQuickAdapter, which calls convert for every visible row, and convert hands the work to
 * bindContribution. Ranks 1 to 3 show a medal image and other ranks show a number. The nickname
 * and the contribution value get fallbacks for empty or non-positive input.
 */
package mine.main.mvp.ui.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.widget.AvatarWidget

import mine.main.R
import mine.main.net.ContributionBean

class ContributionAdapter : BaseQuickAdapter<ContributionBean, BaseViewHolder>(R.layout.item_contribution) {

    private fun bindContribution(holder: BaseViewHolder, bean: ContributionBean) {
        val ivAvatar = holder.getView<AvatarWidget>(R.id.iv_avatar)
        // Runs on every bind. Only rank 1 with a contribute of 1000 or more calls setAvatar a
        // second time, with bg_mine_guard_widget.
        ivAvatar.setAvatar(bean.avatar, "")
        if (bean.rank == 1) {
            if (bean.contribute >= 1000) {
                ivAvatar.setAvatar(bean.avatar, R.mipmap.bg_mine_guard_widget, false)
            }
            // Each branch sets the visibility of both iv_rank and tv_rank, so a recycled row never
            // keeps the other rank style.
            holder.setVisible(R.id.iv_rank, true)
            holder.setVisible(R.id.tv_rank, false)
            holder.setImageResource(R.id.iv_rank, R.mipmap.ic_mine_contribution_first)
        } else if (bean.rank == 2) {
            holder.setVisible(R.id.iv_rank, true)
            holder.setVisible(R.id.tv_rank, false)
            holder.setImageResource(R.id.iv_rank, R.mipmap.ic_mine_contribution_second)
        } else if (bean.rank == 3) {
            holder.setVisible(R.id.iv_rank, true)
            holder.setVisible(R.id.tv_rank, false)
            holder.setImageResource(R.id.iv_rank, R.mipmap.ic_mine_contribution_third)
        } else {
            holder.setVisible(R.id.iv_rank, false)
            holder.setVisible(R.id.tv_rank, true)
            holder.setText(R.id.tv_rank, "${bean.rank}")
        }
        holder.setText(R.id.tv_nickname, if (TextUtils.isEmpty(bean.nickname)) "匿名用户" else bean.nickname)
        // Zero or negative values display as "0", e.g. -5 shows 0.
        if (bean.contribute > 0) {
            holder.setText(R.id.tv_contribution_value, "${bean.contribute}")
        } else {
            holder.setText(R.id.tv_contribution_value, "0")
        }
    }

    override fun convert(holder: BaseViewHolder, item: ContributionBean) {
        bindContribution(holder, item)
    }
}
