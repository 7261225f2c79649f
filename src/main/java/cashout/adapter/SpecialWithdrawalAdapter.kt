/*
 * Binds a list of Daily entries to two row layouts: amount cards and description rows that carry
 * an action button. The delegate picks the layout from each item's type, and convert then styles
 * the row from the item's own flags, such as select, finish_status and parentPosition. Clicks on
 * btn_go_complete are forwarded to the adapter's child-click listener, which must be attached by
 * whoever hosts the adapter. Each binding resets only the views its branch touches, so branches
 * that cover every state keep recycled rows from carrying over old styles.
 */
package cashout.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bean.Daily
import com.android.valmevik.lordador.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import talvilia.lib.utils.SpanTextBuilder
import lordador.utils.AppUtil
import java.util.Locale

class SpecialWithdrawalAdapter :
    BaseDelegateMultiAdapter<Daily, BaseViewHolder>(null) {

    /**
     * These constants serve both as values of Daily.type and as RecyclerView view types, so the
     * delegate can return them unchanged.
     */
    companion object {
        val TYPE_ITEM = 1
        val TYPE_DESC = 2
    }

    init {


        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Daily>() {
            override fun getItemType(data: List<Daily>, position: Int): Int {
                val item = data[position]

                // Only type 1 gives an amount card, so any other value, such as 0 or 5, is drawn
                // as a description row.
                return if (item.type == TYPE_ITEM) TYPE_ITEM else TYPE_DESC

            }

        })

        // This uses the delegate installed just above, so the two layouts are registered against
        // the same type codes it returns.
        getMultiTypeDelegate()?.apply {
            addItemType(TYPE_ITEM, R.layout.item_withdrawal)
            addItemType(TYPE_DESC, R.layout.item_withdrawal_desc)
        }

        // btn_go_complete is the only view whose clicks reach the adapter's child-click listener;
        // taps elsewhere in a row do not go there.
        addChildClickViewIds(R.id.btn_go_complete)

    }

    @SuppressLint("SimpleDateFormat")
    override fun convert(holder: BaseViewHolder, item: Daily) {
        when (holder.itemViewType) {
            TYPE_ITEM -> {
                // An empty or null subscript hides the corner label, and each branch sets
                // visibility so a recycled row never keeps a stale label.
                if (TextUtils.isEmpty(item.subscript_text)) {
                    holder.setVisible(R.id.tv_left_top, false)
                } else {
                    holder.setVisible(R.id.tv_left_top, true)
                        .setText(R.id.tv_left_top, item.subscript_text)
                }

                val tvMoneyNum = holder.getView<TextView>(R.id.tv_money)
                val tvTitle = holder.getView<TextView>(R.id.tv_cash_out_desc)
                val bottom = holder.getView<ConstraintLayout>(R.id.cl_bottom_bg)

                val builder = SpanTextBuilder.getBuilder("")
                // The fractional part decides the format: 12.5 gives 0.5 > 0, so it shows as
                // "12.5", while 10.0 gives 0 and shows as "10". Locale.CHINA keeps the decimal
                // point fixed whatever the device locale.
                if (item.money - item.money.toInt() > 0) {
                    val moneyStr = "%.1f"
                    val localeSrc = String.format(Locale.CHINA, moneyStr, item.money)
                    builder.append(localeSrc)
                } else {
                    val moneyStr = "%d"
                    val localeSrc =
                        String.format(Locale.CHINA, moneyStr, item.money.toInt())
                    builder.append(localeSrc)
                }
                // The number and the 元 unit go into one spanned text, so a single TextView shows
                // them with different weight and size.
                tvMoneyNum.setText(
                    builder.setBold().append("元")
                        .setFontSize(12, true).create()
                )

                tvTitle.text = item.title

                // Both branches set the background and both text colours, so a recycled card
                // always matches its current select flag.
                if (item.select) {
                    bottom.setBackground(context.resources.getDrawable(R.drawable.bg_withdrawal_select))
                    tvMoneyNum.setTextColor(context.resources.getColor(R.color.font_color_ff7685))
                    tvTitle.setTextColor(context.resources.getColor(R.color.font_color_ff7685))
                } else {
                    bottom.setBackground(context.resources.getDrawable(R.drawable.bg_withdrawal_no_select))
                    tvMoneyNum.setTextColor(context.resources.getColor(R.color.font_color_2B262F))
                    tvTitle.setTextColor(context.resources.getColor(R.color.font_color_999999))
                }
            }
            TYPE_DESC -> {
                holder.setText(R.id.tv_title, item.desc_title)
                    .setText(R.id.tv_desc, item.desc_info)
                // showArrow shows the pointer that matches the column of the parent amount card.
                showArrow(item, holder)
                val btnGo = holder.getView<TextView>(R.id.btn_go_complete)
                // 按完成状态设置按钮样式
                when (item.finish_status) {
                    // The leftover drawable is removed and the label is built from icon_name, so
                    // an icon_name of "30" gives "30s后继续".
                    0 -> {
                        btnGo.visibility = View.VISIBLE
                        val paddingH = DensityUtil.dpToPx(5).toInt()
                        val paddingV = DensityUtil.dpToPx(1).toInt()
                        btnGo.setPadding(paddingH, paddingV, paddingH, paddingV)
                        AppUtil.deleteTextDrawable(btnGo)
                        btnGo.setBackground(context.resources.getDrawable(R.drawable.bg_down_time__r10))
                        btnGo.setTextColor(context.resources.getColor(R.color.white))
                        val timeFormat = String.format(
                            Locale.CHINA,
                            "%ss后继续",
                            item.icon_name
                        )
                        btnGo.setText(timeFormat)

                    }
                    // States 1 and 2 are drawn the same way: no background, a check icon set
                    // through AppUtil.setTextDrawable, and icon_name as the text.
                    1 -> {
                        btnGo.background = null
                        btnGo.visibility = View.VISIBLE
                        AppUtil.setTextDrawable(
                            R.mipmap.ic_green_ok,
                            1,
                            btnGo
                        )
                        btnGo.setText(item.icon_name)
                        btnGo.setTextColor(context.resources.getColor(R.color.font_color_5ECF7C))

                        AppUtil.setTextDrawablePadding(btnGo, 5)
                    }
                    2 -> {
                        btnGo.background = null
                        btnGo.visibility = View.VISIBLE
                        AppUtil.setTextDrawable(
                            R.mipmap.ic_green_ok,
                            1,
                            btnGo
                        )
                        btnGo.setText(item.icon_name)
                        btnGo.setTextColor(context.resources.getColor(R.color.font_color_5ECF7C))

                        AppUtil.setTextDrawablePadding(btnGo, 5)
                    }

                    // This branch sets its own padding, background and trailing arrow icon,
                    // replacing whatever an earlier binding of this view left behind.
                    3 -> {
                        btnGo.visibility = View.VISIBLE
                        btnGo.setText(item.icon_name)
                        btnGo.setTextColor(context.resources.getColor(R.color.white))

                        val paddingH = DensityUtil.dpToPx(6).toInt()
                        val paddingV = DensityUtil.dpToPx(2).toInt()

                        btnGo.setPadding(paddingH, paddingV, paddingH, paddingV)
                        btnGo.setBackground(context.resources.getDrawable(R.drawable.bg_ff7685_r10))
                        AppUtil.setTextDrawable(
                            R.mipmap.ic_cash_out_right_arrow_white,
                            3,
                            btnGo
                        )
                        AppUtil.setTextDrawablePadding(btnGo, 1)
                    }
                    // GONE frees the button's space, and the other states set VISIBLE again
                    // because the holder may be reused.
                    4 -> {
                        btnGo.visibility = View.GONE
                    }
                    else -> Unit
                }
            }
        }


    }

    /**
     * Shows exactly one of the three arrows for parentPosition 0, 1 or 2; any other value leaves
     * their visibility as the recycled view had it.
     */
    private fun showArrow(item: Daily, holder: BaseViewHolder) {
        when (item.parentPosition) {
            0 -> {
                holder.setVisible(R.id.iv_left, true)
                    .setVisible(R.id.iv_middle, false)
                    .setVisible(R.id.iv_right, false)
            }

            1 -> {
                holder.setVisible(R.id.iv_left, false)
                    .setVisible(R.id.iv_middle, true)
                    .setVisible(R.id.iv_right, false)
            }
            2 -> {
                holder.setVisible(R.id.iv_left, false)
                    .setVisible(R.id.iv_middle, false)
                    .setVisible(R.id.iv_right, true)
            }
            else -> Unit
        }
    }

}
