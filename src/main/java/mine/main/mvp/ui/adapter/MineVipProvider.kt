/*
 * Draws the VIP card in the mine list, with two versions chosen by UserInfoExt.isVip(). Members
 * see a background, a styled privilege line, a "view" button and an expiry line. Everyone else
 * sees a promotional line, an "open" button and a description of what membership unlocks. Either
 * way, tapping the card calls onBuyVipClick on the owning BaseMineAdapter's listener.
 */
package mine.main.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.rxClick
import com.pelletia.library.image.load
import mine.main.R
import mine.main.net.MineFragmentItemBean

/**
 * 会员信息
 */
class MineVipProvider : BaseItemProvider<MineFragmentItemBean>() {
    /**
     * BaseMineAdapter sends rows whose type is 2 to this provider.
     */
    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.item_mine_vip
    }

    override fun convert(helper: BaseViewHolder, item: MineFragmentItemBean) {
        val tvBuyVip: TextView = helper.getView(R.id.tv_buy_vip)
        val tvRight: TextView = helper.getView(R.id.tv_right)
        val ivVipBg: ImageView = helper.getView(R.id.iv_vip_bg)
        if (UserInfoExt.isVip()) {
            ivVipBg.load(R.mipmap.bg_mine_fragment_vip_has)
            // SpanUtils applies each setter to the span most recently appended. Each colour, size
            // and bold call therefore styles the text appended just before it. setFontSize(14,
            // true) means 14sp.
            SpanUtils.with(helper.getView(R.id.tv_vip))
                    .append("已享受")
                    .setForegroundColor(context.resources.getColor(R.color.color_ff292a2d))
                    .setFontSize(14, true)
                    .setBold()
                    .append("会员特权")
                    .setFontSize(14, true)
                    .setBold()
                    .setForegroundColor(context.resources.getColor(R.color.color_ffff8a9b))
                    .setBold()
                    .create()
            tvBuyVip.text = "去查看"
            // Permanent members get fixed text. Otherwise getVipEndTime is read as epoch
            // milliseconds and formatted with yyyy-MM-dd in the device's time zone.
            tvRight.text = if (UserInfoExt.isPerVip()) {
                "到期时间：永久会员"
            } else {
                String.format("到期时间：%s", TimeUtils.millis2String(UserInfoExt.getVipEndTime(), "yyyy-MM-dd"))
            }
        } else {
            ivVipBg.load(R.mipmap.bg_mine_fragment_vip_no)
            SpanUtils.with(helper.getView(R.id.tv_vip))
                    .append("永久会员")
                    .setForegroundColor(context.resources.getColor(R.color.color_ffff8a9b))
                    .setFontSize(13, true)
                    .append("限时优惠中!")
                    .setForegroundColor(context.resources.getColor(R.color.color_ff292a2d))
                    .setFontSize(13, true)
                    .setBold()
                    .create()
            tvBuyVip.text = "去开通"
            tvRight.text = "解锁小精灵全部工具与美图~"
        }
        // The whole item view, not only tvBuyVip, triggers the callback. The cast assumes this
        // provider is hosted by BaseMineAdapter.
        helper.itemView.rxClick {
            (getAdapter() as BaseMineAdapter).clickListener?.onBuyVipClick()
        }
    }
}
