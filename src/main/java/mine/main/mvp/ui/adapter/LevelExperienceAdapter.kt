/*
 * Renders one row of a level-to-experience table. The background is a top, bottom or middle shape
 * chosen by adapter position, tinted in alternating colors. A row with the default type becomes
 * the bold column-title row. Every other row shows a level image loaded from leftParams beside its
 * rightParams value in bold. Each bind sets background, visibility, text and padding again, so a
 * reused holder keeps nothing from its previous row.
 */
package mine.main.mvp.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.SpannableStringUtils
import com.pelletia.library.image.loadImage
import mine.main.R
import mine.main.mvp.ui.activity.UpgradeStrategyActivity
import mine.main.net.LevelExperienceBean

class LevelExperienceAdapter : BaseQuickAdapter<LevelExperienceBean, BaseViewHolder>(R.layout.item_leve_adapter) {
    override fun convert(helper: BaseViewHolder, item: LevelExperienceBean) {

        val position = helper.adapterPosition

        // Position 1 gets the top background and the position equal to data.size gets the bottom
        // one; with four items, 1 is top, 4 is bottom and 2 and 3 are middle.
        if (position == 1) {
            helper.setBackgroundResource(R.id.constraintRoot, R.drawable.bg_level_experience_top)
        } else if (position == data.size) {
            helper.setBackgroundResource(R.id.constraintRoot, R.drawable.bg_level_experience_bottom)
        } else {
            helper.setBackgroundResource(R.id.constraintRoot, R.drawable.bg_level_experience)
        }

       // mutate() keeps the color change on this view's drawable instead of the state shared with
       // other views using the same resource; the cast needs every background to be a shape
       // drawable.
       var shapeDrawable =   helper.getView<ConstraintLayout>(R.id.constraintRoot).background.mutate() as GradientDrawable;

        // Odd positions are white and even ones use the pale tint, so rows 1, 3, 5 are white and
        // 2, 4 are tinted.
        if (position % 2 == 1) {
            shapeDrawable.setColor(context.resources.getColor(R.color.color_white))
        } else {
            shapeDrawable.setColor(context.resources.getColor(R.color.font_color_fff2f3))
        }


        if (item.type == UpgradeStrategyActivity.TYPE_DEFAULT) {
            helper.setGone(R.id.iv_level, true)
            helper.setGone(R.id.tv_left, false)
            helper.setText(R.id.tv_left, SpannableStringUtils.getBuilder("等级", context).setBold().create())
            helper.setText(R.id.tv_right, SpannableStringUtils.getBuilder("对应经验", context).setBold().create())
            helper.getView<TextView>(R.id.tv_right).setPadding(0, com.blankj.utilcode.util.ConvertUtils.dp2px(15f), 0, com.blankj.utilcode.util.ConvertUtils.dp2px(15f))
        } else {
            helper.setGone(R.id.iv_level, false)
            helper.setGone(R.id.tv_left, true)
            helper.getView<ImageView>(R.id.iv_level).loadImage(item.leftParams)
            helper.setText(R.id.tv_right, SpannableStringUtils.getBuilder(item.rightParams.toString(), context).setBold().create())
            helper.getView<TextView>(R.id.tv_right).setPadding(0, com.blankj.utilcode.util.ConvertUtils.dp2px(10f), 0, com.blankj.utilcode.util.ConvertUtils.dp2px(10f))
        }
    }


}
