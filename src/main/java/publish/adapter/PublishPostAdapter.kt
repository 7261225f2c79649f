/*
 * Binds each post-type item to a list row, filling the title, description and icon and painting
 * the row's root with a rounded background whose color comes from the item. The adapter base calls
 * convert for each row it binds, and nothing is kept between rows.
 */
package publish.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.valmevik.lordador.R
import com.bigkoo.ninetonbanner.utils.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.ActivityContextProvider

import publish.bean.PostTypeBean

/**
 *
 * @ClassName       PublishPostAdapter
 * @Description     选择发帖类型适配器
 */
class PublishPostAdapter : BaseQuickAdapter<PostTypeBean, BaseViewHolder>(R.layout.item_publish_post) {


    /**
     * A new GradientDrawable is built on every call, so rows never share one drawable and one
     * row's color cannot leak into another.
     */
    override fun convert(helper: BaseViewHolder, item: PostTypeBean) {

        helper.setText(R.id.tv_title, item.cate_name)
            ?.setText(R.id.tv_desc, item.desc)
            ?.setImageResource(R.id.iv_icon, item.resIconId)

        val viewRoot: ConstraintLayout? = helper.getView(R.id.view_root)

        val bgDrawable = GradientDrawable()

        // Falls back to the default color when bg_color is missing or malformed
        try {
            bgDrawable.setColor(Color.parseColor(item.bg_color))
        } catch (e: Exception) {
            bgDrawable.setColor(Color.parseColor("#ff7685"))
        }

        // The 5 dp corner radius is converted to pixels for the current context before use.
        bgDrawable.setCornerRadius(
            DensityUtils.dip2px(
                ActivityContextProvider.getContext(),
                5f
            ).toFloat()
        )

        // If the layout has no view_root, the row keeps its existing background.
        viewRoot?.setBackgroundDrawable(bgDrawable)

    }
}
