/*
 * Binds the countdown-day entry of a widget detail list. convert parses the item's JSON content
 * into a WidgetBean29Content, falling back to a default on null or a parse error, and shows its
 * date. Tapping the row opens the picker from showDatePicker. The picked date yields a day count
 * from getDayGap and a formatted date. Both are written back to the content before the item is
 * posted under the description update tag.
 */
package widget.main.provider

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.api.WidgetBean29Content
import java.util.Calendar
import java.util.Date
import widget.main.R

/**
 * <pre>
 * desc   : 倒数日详细实现
</pre> *
 */
class DetailThatDayProvider : BaseItemProvider<WidgetBean>() {
    /**
     * Shared by the shown date and getDayGap, so both work at day precision.
     */
    private val datePattern = "yyyy/MM/dd"
    override val itemViewType: Int
        get() = 9
    override val layoutId: Int
        get() = R.layout.item_widget_detail_that_day
    override fun convert(helper: BaseViewHolder, item: WidgetBean) {
        val tvAddTime = helper.getView<AppCompatTextView>(R.id.tvAddTime)
        val mThatDayItem = helper.getView<ConstraintLayout>(R.id.mThatDayItem)
        // Clears any click listener left from an earlier binding of a recycled view before the new
        // one is set.
        mThatDayItem.setOnClickListener(null)
        var widgetContent: WidgetBean29Content
        try {
            // Null content is parsed as an empty string, for which Gson gives null, so the check
            // below supplies the default.
            widgetContent = GsonUtils.fromJson(item.content ?: "", WidgetBean29Content::class.java)
            if (widgetContent == null) {
                widgetContent = WidgetBean29Content("0", "请选择时间")
            }
        } catch (e: Exception) {
            widgetContent = WidgetBean29Content("0", "请选择时间")
            e.printStackTrace()
        }
        tvAddTime.text = widgetContent.date
        mThatDayItem.setOnClickListener {
            showDatePicker { date: Date ->
                //计算出和今天的天数
                val day: String = getDayGap(date)
                    .replace("天", "")
                // The span carries a day unit suffix, and stripping it leaves the bare number. For
                // example, a date three days ahead gives "3天" and then "3".
                widgetContent.day = day
                //设置内容
                //设置一个时间，用来显示
                val dateTime: String = TimeUtils.date2String(date, datePattern)
                widgetContent.date = dateTime
                tvAddTime.text = widgetContent.date
                // The content is rewritten only inside this selection callback, so opening the
                // picker alone changes nothing.
                item.content = GsonUtils.toJson(widgetContent)
                //设置回去
                EventBusManager.getInstance().post(item, "EVENT_WIDGET_UPDATE_DESC")
            }
        }
    }

    /**
     * Shows a year-month-day picker that starts on today and allows dates from now up to 27 years
     * ahead on the same month and day, then passes the chosen Date to onDateSelected.
     */
    private fun showDatePicker(onDateSelected: (Date) -> Unit) {
        //时间选择器
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        val endCalendar: Calendar = Calendar.getInstance()

        // 结束时间为今天往后27年
        var startYear = 2049
        var startMonth = 1
        var startDay = 1
        try {
            // Today is formatted as yyyy-MM-dd and split on the dash. The year part plus 27 gives
            // the end year.
            val dateNow = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
            val split = dateNow.split("-")
            if (split.isNotEmpty()) {
                startYear = split[0].toInt() + 27
            }
            if (split.size > 1) {
                startMonth = split[1].toInt()
            }
            if (split.size > 2) {
                startDay = split[2].toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Calendar months are zero-based, so the parsed month is reduced by one.
        endCalendar.set(startYear, startMonth - 1, startDay)

        //时间选择器
        val pvTime: BasePickerView? = TimePickerBuilder(context, OnTimeSelectListener { date, v -> onDateSelected(date)})
            .setRangDate(startDate, endCalendar)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitText("完成").setSubmitColor(Color.parseColor("#FF6398"))
            .setCancelText("取消").setCancelColor(Color.parseColor("#2B262F"))
            .setContentTextSize(17)
            .setDividerColor(Color.parseColor("#EDEDED"))
            .setLineSpacingMultiplier(2.0f)
            .setTextColorOut(Color.parseColor("#F23E3E3E"))
            .setTitleSize(15)
            .setTextColorCenter(Color.parseColor("#FF6398"))
            .setDate(selectedDate)
            .build()
        pvTime?.show()
    }

    /**
     * 获取两个时间之间的天数差
     */
    private fun getDayGap(date: Date): String {
        val daySection: String = datePattern
        val now: String = TimeUtils.date2String(TimeUtils.getNowDate(), daySection)
        val thatDay: String = TimeUtils.date2String(date, daySection)
        // Formatting and reparsing with the day pattern drops the time of day, so both dates fall
        // at midnight and the span counts whole days.
        val nowDate: Date = TimeUtils.string2Date(now, daySection)
        val thatDayDate: Date = TimeUtils.string2Date(thatDay, daySection)
        // The span is the picked date minus today. Precision 1 keeps only the largest unit.
        return TimeUtils.getFitTimeSpan(thatDayDate, nowDate, 1)
    }
}
