/*
 * Binds each NoResolveReasonBean into a reason cell sized for a two-column grid, picking the root
 * background from the bean's select flag.
 */
package circle.main.adapter

import android.widget.LinearLayout
import android.widget.TextView
import circle.main.R
import circle.main.net.NoResolveReasonBean
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NoResolveReasonAdapter : BaseQuickAdapter<NoResolveReasonBean, BaseViewHolder>(R.layout.item_no_resolve_question) {
    override fun convert(holder: BaseViewHolder, item: NoResolveReasonBean) {
        val tvReason = holder.getView<TextView>(R.id.tv_reason)
        val mRootView = holder.getView<LinearLayout>(R.id.mRootView)

        // The cast assumes tv_reason sits in a LinearLayout; e.g. a 1080px screen at 3x density
        // subtracts 213px, giving (1080 - 213) / 2 = 433px per cell.
        val linearParams = tvReason.layoutParams as LinearLayout.LayoutParams
        // 两列平分屏幕剩余宽度
        linearParams.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(71f)) / 2
        // Both branches set a background, so a recycled holder never keeps the previous item's
        // selection look.
        if (item.select) {
            mRootView.background = context.resources.getDrawable(R.drawable.bg_white_stroke_pink_cr5)
        } else {
            mRootView.background = context.resources.getDrawable(R.drawable.bg_white_corner_8)

        }
        tvReason.text = item.reason
    }
}
