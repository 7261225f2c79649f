/*
 * Lists payment methods, labeling each by its payment_platform code. Its selection circle is red
 * only when the method is both selectable and selected.
 */
package mine.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.PayMents
import mine.main.R

//支付方式
class PayMethodAdapter : BaseQuickAdapter<PayMents, BaseViewHolder>(R.layout.item_pay_method) {

    private var showSelect: Boolean = false
    override fun convert(holder: BaseViewHolder, item: PayMents) {
        // Codes 1, 2 and 3 map to the three labels; any other code skips binding, so a recycled
        // row keeps its previous text and icon.
        when (item.payment_platform) {
            1 -> {
                bindPayment(holder, "支付宝", item)
            }
            2 -> {
                bindPayment(holder, "微信", item)
            }
            3 -> {
                bindPayment(holder, "QQ", item)
            }
        }
    }


    private fun bindPayment(holder: BaseViewHolder, name: String, ments: PayMents) {
        holder.setText(R.id.tvName, name)
        // A method marked selected that cannot be selected still shows the empty circle.
        if (ments.isCanSelect)
            holder.setBackgroundResource(
                R.id.ivSelect,
                if (ments.isSelect) R.mipmap.ic_core_select_circle_red else R.mipmap.ic_core_no_select_circle
            )
        else
            holder.setBackgroundResource(
                R.id.ivSelect,
                R.mipmap.ic_core_no_select_circle
            )
    }


    fun setShowSelect(showSelect: Boolean) {
        this.showSelect = showSelect
    }
}
