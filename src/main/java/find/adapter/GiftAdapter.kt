/*
 * Binds gift items and highlights one selected item. Setting selectedPosition rebinds the whole
 * list. convert compares each row's layoutPosition with it to pick the selected or white
 * background, and shortens values over ten thousand into 万 units.
 */
package find.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.valmevik.lordador.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import talvilia.lib.utils.imageloader.ImageLoader
import im.main.net.GiftInfoBean
import java.util.Locale

class GiftAdapter(data: MutableList<GiftInfoBean>) : BaseQuickAdapter<GiftInfoBean, BaseViewHolder>(R.layout.item_gift,data){

    /**
     * Starts at 0, so the first item is highlighted until another position is set.
     */
    var selectedPosition:Int = 0
        set(value) {
            field = value
            //  更新选中状态
            notifyDataSetChanged()
        }


    override fun convert(helper: BaseViewHolder, item: GiftInfoBean) {
        // The white branch is needed because a reused holder may still carry the selected
        // background.
        if (helper.layoutPosition == this.selectedPosition) {
            helper.getView<ConstraintLayout>(R.id.root_view).setBackgroundResource(R.drawable.shape_gift_selected);
        } else {
            helper.getView<ConstraintLayout>(R.id.root_view).setBackgroundResource(R.color.white);
        }

        ImageLoader.getInstance().loadImage(item.icon, R.color.common_gray_bg, helper.getView<ImageView>(R.id.iv_gift_icon))
        var giftValue = ""
        // The check is strictly greater than: 10000 prints "10000", 25000 gives 2.5 and prints
        // "2.5万", and 12345 prints "1.2万".
        if(item.integral>10000) {
            //大于一万
            val value: Float = item.integral.toFloat() / 10000
            giftValue = String.format(Locale.CHINA, "%.1f万", value);
        }else{
            val value: Int = item.integral
            giftValue = String.format(Locale.CHINA, "%d", value);
        }

        helper.setText(R.id.tv_gift_name,if (TextUtils.isEmpty(item.name)) ""  else item.name)
            .setText(R.id.tv_gift_value, giftValue)
            .setText(R.id.tv_contribution_value, ""+item.charm)
    }
}
