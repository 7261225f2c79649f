/*
 * Renders DailyTaskBean rows of a task list: an icon, a description, a title and a tv_get_task
 * action view whose look depends on the task state. convert picks one of three styles: a fixed
 * pink style for the task whose id is 30, a completed style and an uncompleted style. The two
 * other styles build the title as a span with progress counts. Every style sets the visibility of
 * both tv_get_task and ivComplete, because rows are recycled.
 */
package mine.main.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.DailyTaskBean
import com.pelletia.library.image.loadImage

import mine.main.R

class DailyTaskAdapter : BaseQuickAdapter<DailyTaskBean, BaseViewHolder>
    (R.layout.item_welfare_content) {

    init {
        // Registers tv_get_task for BaseQuickAdapter's item child click callback, so the screen
        // using this adapter receives its taps along with the item position.
        addChildClickViewIds(R.id.tv_get_task)
    }

    override fun convert(helper: BaseViewHolder, item: DailyTaskBean) {
        helper.getView<ImageView>(R.id.iv_left_img).loadImage(item.icon)
        helper.setText(R.id.tv_content_desc, item.desc)

        val tvGetTask = helper.getView<TextView>(R.id.tv_get_task)
        val ivComplete = helper.getView<ImageView>(R.id.ivComplete)
        // This branch ignores is_complete and writes the title as plain text, replacing any span
        // left by an earlier bind of the same holder.
        if (item.id == 30) {
            helper.setText(R.id.tv_content_title, item.name.toString())
            val vipColor = context.resources.getColor(R.color.alibrary_text_color_pink_FF8A9B)
            helper.setTextColor(R.id.tv_content_title, vipColor)
            helper.setBackgroundResource(R.id.tv_get_task, R.drawable.bg_pink7685_corner_100)
            val white = context.resources.getColor(R.color.color_white)
            helper.setTextColor(R.id.tv_get_task, white)
            tvGetTask.visibility = View.VISIBLE
            ivComplete.visibility = View.INVISIBLE
        } else {
            // Completed tasks hide tv_get_task with INVISIBLE, which keeps its space in the
            // layout, and show ivComplete in its place.
            if (item.is_complete == 1) {
                //已完成
                tvGetTask.visibility = View.INVISIBLE
                ivComplete.visibility = View.VISIBLE
                val taskColor = context.resources.getColor(R.color.alibrary_text_color_black_58595F)
                helper.setTextColor(R.id.tv_content_title, taskColor)
                // SpanUtils colors only the most recently appended segment, so just complete_num
                // is pink; e.g. name "A", complete_num 1 and num 3 give "A (1/3)" with "1"
                // colored.
                val sb = SpanUtils()
                    .append(item.name + " (")
                    .append(item.complete_num.toString()).setForegroundColor(
                        context.resources.getColor(R.color.color_ffff8a9b)
                    )
                    .append("/" + item.num + ")")
                    .create()
                helper.setText(R.id.tv_content_title, sb)
                helper.setBackgroundResource(R.id.tv_get_task, R.drawable.shape_bg_grav_corner_100)
                helper.setTextColor(
                    R.id.tv_get_task,
                    context.resources.getColor(R.color.color_adb2be)
                )
            } else {//未完成
                tvGetTask.visibility = View.VISIBLE
                ivComplete.visibility = View.INVISIBLE
                val noCompleteColor =
                    context.resources.getColor(R.color.alibrary_text_color_black_58595F)
                helper.setTextColor(R.id.tv_content_title, noCompleteColor)
                val sb = SpanUtils()
                    .append(item.name + " (")
                    .append(item.complete_num.toString()).setForegroundColor(
                        context.resources.getColor(R.color.color_ffff8a9b)
                    )
                    .append("/" + item.num + ")")
                    .create()
                helper.setText(R.id.tv_content_title, sb)
                helper.setBackgroundResource(
                    R.id.tv_get_task,
                    R.drawable.bg_white_stroke_pink_corner_100_msg
                )
                val unCompleteColor =
                    context.resources.getColor(R.color.alibrary_text_color_pink_FF8A9B)
                helper.setTextColor(R.id.tv_get_task, unCompleteColor)

            }
        }

    }


}
