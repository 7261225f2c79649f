/*
 * Lists report reasons, one row each, showing the reason's name and description as one styled line
 * and a checked or unchecked icon taken from isCheck.
 */
package post.main.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.safeLet
import post.main.R
import post.main.net.ReportBean

class ReportAdapter : BaseQuickAdapter<ReportBean, BaseViewHolder>(
    R.layout.item_report
) {
    override fun convert(baseViewHolder: BaseViewHolder, circleReportBean: ReportBean) {
        val tvContent: TextView = baseViewHolder.getView(R.id.tv_content)
        val imgCheck = baseViewHolder.getView<ImageView>(R.id.iv_check)
        // Name in dark 16sp, followed by the description in parentheses at 14sp
        val result = circleReportBean.name.safeLet(circleReportBean.desc) { name, desc ->
            tvContent.text = SpanUtils().apply {
                append(name)
                setForegroundColor(context.resources.getColor(R.color.color_292A2D))
                setFontSize(16, true)
                setBold()
                // SpanUtils applies the color, size and bold set above to the name segment only;
                // the description appended here gets just the 14sp size set after it.
                append(String.format(" (%s)", desc))
                setFontSize(14, true)
            }.create()
        }

        // Both branches set the icon, so a recycled row never keeps the previous item's check
        // state.
        if (circleReportBean.isCheck) {
            imgCheck.setImageResource(R.mipmap.post_detail_report_is_check)
        } else {
            imgCheck.setImageResource(R.mipmap.post_detail_report_no_check)
        }
    }
}
