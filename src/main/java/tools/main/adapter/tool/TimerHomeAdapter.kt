/*
 * Binds Timers rows that show a title, a date, a category, and the distance between event_time and
 * now broken into days, hours, minutes and seconds. A single adapter-wide styleType picks the
 * icon, background and text colors for every row, and changing it rebinds the whole list. Row taps
 * go to a lambda set through setItemClickListener. startAnimations puts a looping wobble on the
 * rows currently bound and keeps each animator in the view's tag, which stopAnimations reads back
 * to cancel them, so it must run after startAnimations on the same views.
 */
package tools.main.adapter.tool

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.Timers
import com.pelletia.library.viewanimator.ViewAnimator
import tools.main.R
import kotlin.math.abs

class TimerHomeAdapter : BaseQuickAdapter<Timers, BaseViewHolder>(R.layout.item_timer_home_list) {

    //界面类型
    var styleType = 0
        set(value) {
            field = value
            // Rebinds every row, since convert reads styleType for each row's colors.
            notifyDataSetChanged()
        }


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Timers) {
        val icon = holder.getView<ImageView>(R.id.icon)
        val bg = holder.getView<ImageView>(R.id.bg)
        val tvEventTitle = holder.getView<TextView>(R.id.tvTipTitle)
        val viewLeft = holder.getView<View>(R.id.viewLeft)
        val tvEventTime = holder.getView<TextView>(R.id.tvEventTime)
        val tvCateName = holder.getView<TextView>(R.id.tvCateName)
        val tvEventTimeDiff = holder.getView<TextView>(R.id.tvTime)

        tvEventTitle.text = item.event_name
        // Keeps the first 11 characters of event_time; a null event_time leaves the text null, and
        // a shorter string throws.
        tvEventTime.text = item.event_time?.substring(0, 11)
        tvCateName.text = item.cate_name

        //把时间格式化
        val timeDiffMillisecond = abs(TimeUtils.getTimeSpanByNow(item.event_time, 1))
        // Whole days, truncated toward zero by the division inside getTimeSpanByNow before abs is
        // applied.
        val timeDiffDay =
            abs(TimeUtils.getTimeSpanByNow(item.event_time, TimeConstants.DAY))//天数
        // Each smaller unit subtracts the larger ones already counted. Example: 93,784,000 ms
        // gives 1 day; 26 total hours minus 24 gives 2 hours; 1563 total minutes minus 120 and
        // 1440 gives 3 minutes; and 93,784 seconds minus 180, 7200 and 86,400 gives 4 seconds.
        val timeDiffHour =
            abs(
                timeDiffMillisecond / TimeConstants.HOUR - timeDiffDay * 24
            )//小时
        val timeDiffMin = abs(
            timeDiffMillisecond / 1000 / 60 - timeDiffHour * 60 - timeDiffDay * 24 * 60
        )//分钟
        val timeDiffSecond = abs(
            timeDiffMillisecond / 1000 - timeDiffMin * 60 - timeDiffHour * 3600 - timeDiffDay * 24 * 3600
        )//秒

        // Produces text such as 1天2时3分4秒, and every unit is shown even when it is zero.
        val formatTimeStandar =
            "${timeDiffDay}天${timeDiffHour}时${timeDiffMin}分${timeDiffSecond}秒"

        tvEventTimeDiff.text = formatTimeStandar

        //按分类设置图标与配色
        when (styleType) {
            -1 -> {
                // Every branch sets the same properties: both image backgrounds, one shared text
                // color for the four text views, and the viewLeft fill; only the resource ids
                // differ.
                icon.setBackgroundResource(R.mipmap.ic_timer_live)
                bg.setBackgroundResource(R.mipmap.bg_timer_item_live)
                tvEventTitle.setTextColor(context.resources.getColor(R.color.color_9BC15E))
                tvEventTime.setTextColor(context.resources.getColor(R.color.color_9BC15E))
                tvCateName.setTextColor(context.resources.getColor(R.color.color_9BC15E))
                tvEventTimeDiff.setTextColor(context.resources.getColor(R.color.color_9BC15E))
                viewLeft.setBackgroundColor(context.resources.getColor(R.color.color_eff6e6))
            }
            //工作
            -2 -> {
                icon.setBackgroundResource(R.mipmap.ic_timer_work)
                bg.setBackgroundResource(R.mipmap.bg_timer_item_work)
                tvEventTitle.setTextColor(context.resources.getColor(R.color.color_677BC2))
                tvEventTime.setTextColor(context.resources.getColor(R.color.color_677BC2))
                tvCateName.setTextColor(context.resources.getColor(R.color.color_677BC2))
                tvEventTimeDiff.setTextColor(context.resources.getColor(R.color.color_677BC2))
                viewLeft.setBackgroundColor(context.resources.getColor(R.color.color_e4e8f4))
            }

            -3 -> {
                icon.setBackgroundResource(R.mipmap.ic_timer_count_dwon)
                bg.setBackgroundResource(R.mipmap.bg_timer_item_count_dwon)
                tvEventTitle.setTextColor(context.resources.getColor(R.color.alibrary_text_color_black_292A2D))
                tvEventTime.setTextColor(context.resources.getColor(R.color.alibrary_text_color_black_292A2D))
                tvCateName.setTextColor(context.resources.getColor(R.color.alibrary_text_color_black_292A2D))
                tvEventTimeDiff.setTextColor(context.resources.getColor(R.color.alibrary_text_color_black_292A2D))
                viewLeft.setBackgroundColor(context.resources.getColor(R.color.color_eff0f2))
            }
            -4 -> {
                icon.setBackgroundResource(R.mipmap.ic_timer_day)
                bg.setBackgroundResource(R.mipmap.bg_timer_item_day)
                tvEventTitle.setTextColor(context.resources.getColor(R.color.color_DB82B9))
                tvEventTime.setTextColor(context.resources.getColor(R.color.color_DB82B9))
                tvCateName.setTextColor(context.resources.getColor(R.color.color_DB82B9))
                tvEventTimeDiff.setTextColor(context.resources.getColor(R.color.color_DB82B9))
                viewLeft.setBackgroundColor(context.resources.getColor(R.color.color_f9eff6))
            }
            //全部
            else -> {
                // Taken for any styleType other than -1 to -4, including the initial 0.
                icon.setBackgroundResource(R.mipmap.ic_timer_all_other)
                bg.setBackgroundResource(R.mipmap.bg_timer_item_all_other)
                tvEventTitle.setTextColor(context.resources.getColor(R.color.alibrary_text_color_pink_FF8A9B))
                tvEventTime.setTextColor(context.resources.getColor(R.color.alibrary_text_color_pink_FF8A9B))
                tvCateName.setTextColor(context.resources.getColor(R.color.alibrary_text_color_pink_FF8A9B))
                tvEventTimeDiff.setTextColor(context.resources.getColor(R.color.alibrary_text_color_pink_FF8A9B))
                viewLeft.setBackgroundColor(context.resources.getColor(R.color.color_fcecf0))
            }
        }

        // Reset on each bind; adapterPosition is read at tap time, so the index stays correct
        // after rows move, and nothing happens while no listener is set.
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(it, holder.adapterPosition)
        }
    }

    /**
     * Tap callback that receives the row view and its adapter position; null means taps are
     * ignored.
     */
    private var itemClickListener: ((view: View, position: Int) -> Unit)? = null

    fun setItemClickListener(function: ((view: View, position: Int) -> Unit)?) {
        itemClickListener = function
    }

    /**
     * getViewByPosition finds only rows that have a bound view holder, so rows off screen or bound
     * later get no tagged animator.
     */
    fun startAnimations() {
        data.forEachIndexed { index, s ->
            val animView = getViewByPosition(index, R.id.constraint)
            // Rotates through 0.5, 0, -0.5, 0 and 0.5 degrees every 500 ms, restarting until
            // cancelled.
            val viewAnimator = ViewAnimator
                .animate(animView)
                .rotation(
                    0.5f,
                    0f,
                    -0.5f,
                    0f,
                    0.5f
                )
                .repeatCount(ValueAnimator.INFINITE)
                .repeatMode(ObjectAnimator.RESTART)
                .duration(500)
                .start()

            // The tag is the only reference kept to the animator, and stopAnimations relies on it
            // to cancel.
            animView?.tag = viewAnimator
        }
    }

    fun stopAnimations() {
        data.forEachIndexed { index, s ->
            val animView = getViewByPosition(index, R.id.constraint)
            // Rows never tagged by startAnimations yield null and are skipped; a tag of another
            // type would fail this cast.
            val tag = animView?.tag as ViewAnimator?
            tag?.cancel()
        }
    }
}
