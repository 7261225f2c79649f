/*
 * Binds one editable row of a widget detail list: a description field plus either one target time
 * or a start and end time range, all stored on the row's WidgetBean. convert reads item.content as
 * JSON into a DoubleTime, fills the texts and wires clicks that open a wheel time picker built by
 * buildPicker. A confirmed pick goes through validateTimeRange in range mode; saveTime then
 * rewrites item.content as JSON and posts the bean on the EventBus. The description goes out
 * debounced through one coroutine per EditText. One provider object serves every row, so
 * timeRange, pickerView, startTimeText and endTimeText hold whatever the latest bind or pick left
 * there.
 */
package widget.main.provider

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.custom.afterTextChangedFlow
import com.pelletia.library.custom.showToastShort
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import widget.main.R
import widget.main.mvp.ui.fragment.MemorialDayDialogFragment
import widget.main.net.DoubleTime
import widget.main.parseDoubleTime

class DetailInputChooseTimeProvider : BaseItemProvider<WidgetBean>() {
    //选择时间
    private var pickerView: TimePickerView? = null
    /**
     * Shared by all rows: convert overwrites it on every bind and saveTime on every pick, so it
     * holds the range of whichever row was touched last.
     */
    private var timeRange: DoubleTime? = null
    /**
     * Mode codes that tell validateTimeRange which end was just picked, and tell saveTime which
     * DoubleTime field to set and which event tag to post; singleMode belongs to the single-time
     * layout.
     */
    private val startMode = 1
    private val endMode = 2
    private val singleMode = 3
    /**
     * One main-thread scope for every row's description collector, created on the first bind; each
     * launched job is kept in its EditText's tag so it can be cancelled.
     */
    private val mMainScope by lazy { MainScope() }

    /**
     * 开始时间
     */
    private var startTimeText: String? = null

    /**
     * 结束时间
     */
    private var endTimeText: String? = null
    /**
     * Minute precision with no seconds, matching the picker, which hides the seconds wheel; texts
     * written with this pattern are parsed back with it to reopen the picker.
     */
    private val datePattern = "yyyy/MM/dd HH:mm"

    /**
     * @param initTime 初始化时间，为0表示当前时间
     * @param onioned 时间选中回调
     * */
    private fun buildPicker(
        initTime: Long,
        onioned: (date: Date) -> Unit
    ) {
        // Left at the current time, so a picker opened with initTime 0 starts at now.
        val selectedDate = Calendar.getInstance()
        // Decides only the first title: a time earlier than now opens as 正计时 (count up), and a
        // later one opens as 倒计时 (countdown).
        val curMillis = if (initTime == 0L) System.currentTimeMillis() else initTime
        val startDate = Calendar.getInstance()
        // Calendar.set(year, month, day) keeps the current hour and minute, so both range bounds
        // carry the current time of day.
        startDate.set(1970, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2030, 11, 31)
        // 时间选择器
        pickerView = com.bigkoo.pickerview.builder.TimePickerBuilder(
            context,
            OnTimeSelectListener { date: Date, _: View? ->
                onioned(date)
            }
        ).setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
            // Runs as the wheels move, so the title follows the shown time by the same rule as the
            // initial title; pickerView is already assigned, because build() has returned before
            // the user can scroll.
            override fun onTimeSelectChanged(date: Date) {
                val nowMillis = System.currentTimeMillis()
                val curMillis = date.time
                if (nowMillis > curMillis) {
                    pickerView!!.setTitleText("正计时")
                } else {
                    pickerView!!.setTitleText("倒计时")
                }

            }
        }).setRangDate(startDate, endDate).setLabel(
            "年", "月", "日", "时", "分", "秒"
        ).setType(booleanArrayOf(true, true, true, true, true, false)).setSubmitText("完成").setSubmitColor(Color.parseColor("#FF6398")).setCancelText("取消")
            .setCancelColor(Color.parseColor("#2B262F")).setContentTextSize(17).setDividerColor(Color.parseColor("#EDEDED")).setLineSpacingMultiplier(2f).setTextColorOut(Color.parseColor("#F23E3E3E"))
            .setTitleSize(15).setTitleText(
                if (System.currentTimeMillis() > curMillis) "正计时" else "倒计时"
            ).setTextColorCenter(Color.parseColor("#FF6398")).setDate(selectedDate).build()
        // setDate after build replaces the current-time default; an initTime of 0 or below keeps
        // now.
        if (initTime > 0L) {
            //设置选择器默认时间
            val selectedDate2: Calendar = Calendar.getInstance()
            selectedDate2.timeInMillis = initTime
            pickerView?.setDate(selectedDate2)
        }
        // Every call builds and shows a new picker and overwrites pickerView; onioned runs when
        // the user confirms a time.
        pickerView?.show()
    }

    /**
     * @param start 开始时间
     * @param end 结束时间
     * */
    private fun validateTimeRange(
        start: Long,
        end: Long,
        mode: Int
    ): Boolean {
        // A zero bound means not picked, so a pick is checked only when the other end is set.
        // Equal times pass: start 1000 with end 900 fails with a toast, while start 900 with end
        // 900 passes.
        if (mode == startMode) {
            if (end == 0L) {
                return true
            }
            if (end < start) {
                showToastShort("开始时间必须小于结束时间")
                return false
            }
        } else {
            if (start == 0L) {
                return true
            }
            if (end < start) {
                showToastShort("结束时间必须大于开始时间")
                return false
            }
        }
        return true
    }

    /**
     * Writes a confirmed pick into the bean. It updates the provider text used to reopen the
     * picker, sets one field of the freshly parsed DoubleTime, stores that back as JSON in
     * bean.content and posts the bean.
     */
    private fun saveTime(
        mode: Int,
        startAndEndDate: Date,
        bean: WidgetBean,
    ) {
        // The range is read again from this item, so a pick never writes another bound item's times.
        timeRange = parseDoubleTime(bean.content) ?: DoubleTime()
        if (mode == startMode) {
            startTimeText = TimeUtils.date2String(startAndEndDate, datePattern)
            val startMillis = TimeUtils.date2Millis(startAndEndDate)
            timeRange?.startTimeSafe = startMillis
            bean.content = GsonUtils.toJson(timeRange)
            // Start picks post with tag _1; end and single picks both post with tag _2, since both
            // set targetTimeSafe.
            EventBusManager.getInstance().post(bean, "EVENT_WIDGET_EDT_TIME_1")
        } else if (mode == endMode) {
            endTimeText = TimeUtils.date2String(startAndEndDate, datePattern)
            val endMillis = TimeUtils.date2Millis(startAndEndDate)
            timeRange?.targetTimeSafe = endMillis
            bean.content = GsonUtils.toJson(timeRange)
            EventBusManager.getInstance().post(bean, "EVENT_WIDGET_EDT_TIME_2")
        } else {
            // Single mode keeps its text in startTimeText, which the single-time click handler
            // reads to reopen the picker. Its millis go into targetTimeSafe, which showTargetTime
            // displays.
            startTimeText = TimeUtils.date2String(startAndEndDate, datePattern)
            val startMillis = TimeUtils.date2Millis(startAndEndDate)
            timeRange?.targetTimeSafe = startMillis
            bean.content = GsonUtils.toJson(timeRange)
            EventBusManager.getInstance().post(bean, "EVENT_WIDGET_EDT_TIME_2")
        }
    }

    /**
     * Single-time display: null content or a zero target both show the prompt text.
     */
    private fun showTargetTime(
        tvAddTime: TextView,
        timeRange: DoubleTime?
    ) {
        if (timeRange == null) {
            tvAddTime.text = "请选择时间"
        } else if (timeRange.targetTimeSafe == 0L) {
            tvAddTime.text = "请选择时间"
        } else {
            tvAddTime.text = TimeUtils.millis2String(timeRange.targetTimeSafe, datePattern)
        }
    }

    /**
     * 当前Item布局
     * */
    override val layoutId: Int
        get() = R.layout.item_widget_detail_input_and_time

    /**
     * Range display: each zero end gets its prompt, and formatted times are written only when both
     * ends are above zero.
     */
    private fun showTimeRange(
        helper: BaseViewHolder,
        tb: DoubleTime?
    ) {
        if (tb == null) {
            helper.setText(R.id.tvAddTime, "请选择开始时间")
            helper.setText(R.id.tvAddTime1, "请选择结束时间")
        } else {
            if (tb.targetTimeSafe == 0L) {
                helper.setText(R.id.tvAddTime1, "请选择结束时间")
            }
            if (tb.startTimeSafe == 0L) {
                helper.setText(R.id.tvAddTime, "请选择开始时间")
            }
            if (tb.startTimeSafe > 0 && tb.targetTimeSafe > 0) {
                helper.setText(
                    R.id.tvAddTime,
                    TimeUtils.millis2String(tb.startTimeSafe, datePattern)
                )
                helper.setText(
                    R.id.tvAddTime1,
                    TimeUtils.millis2String(tb.targetTimeSafe, datePattern)
                )
            }
        }
    }

    /**
     * 渲染Item界面
     * */
    override fun convert(helper: BaseViewHolder, item: WidgetBean) {
        val editText = helper.getView<EditText>(R.id.edt2)

        // Item界面输入文本事件，防抖后更新描述并通过EventBus通知
        // A rebind stops the collector of the item this field showed before, so it writes no more.
        (editText.tag as? Job)?.cancel()
        // The job is stored in the tag so that the next bind of this view and
        // onViewDetachedFromWindow can cancel it.
        editText.tag = mMainScope.launch {
            // CONFLATED keeps only the newest text, and debounce waits for 300 ms without change;
            // typing three characters within that time posts once, with the full text.
            editText.afterTextChangedFlow().buffer(Channel.CONFLATED).debounce(300).collect {
                // Writes to the item captured at this bind, not to whatever item the view shows
                // later.
                item.desc = it.toString()
                EventBusManager.getInstance().post(item, "EVENT_WIDGET_UPDATE_DESC")
            }
        }

        // The timeRange field is what saveTime mutates (it reads it again from the picked item).
        // Empty or unparsable content falls back to an empty DoubleTime.
        timeRange = if (item.content.isNullOrEmpty()) {
            DoubleTime()
        } else {
            try {
                GsonUtils.fromJson(item.content, DoubleTime::class.java)
            } catch (e: Exception) {
                DoubleTime()
            }
        }
        // Same view as editText; the cursor is moved to the end of the restored description.
        val edtText = helper.getView<EditText>(R.id.edt2)
        edtText.setText(item.desc ?: "")
        edtText.setSelection(edtText.text.toString().length)

        // 0 marks "not picked". These are local to this bind, captured by the click listeners, and
        // seeded from the timeRange field just read from item.content, so validation also compares
        // a pick with the saved other end.
        var startUnixTime = timeRange?.startTimeSafe ?: 0L
        var endUnixTime = timeRange?.targetTimeSafe ?: 0L
        val tvChooseTime = helper.getView<TextView>(R.id.tvChooseTime)
        val tvAddTimeTitle = helper.getView<TextView>(R.id.tvAddTimeTitle)
        val tvAddTime = helper.getView<TextView>(R.id.tvAddTime)
        val tvAddTimeTitle1 = helper.getView<TextView>(R.id.tvAddTimeTitle1)
        val tvAddTime1 = helper.getView<TextView>(R.id.tvAddTime1)
        val viewGroup = helper.getView<Group>(R.id.groupAddTime2)
        val viewSpace1 = helper.getView<View>(R.id.viewSpace1)
        val viewSpace2 = helper.getView<View>(R.id.viewSpace2)
        // Shadows the field for the rest of convert. It may be null, which showTargetTime and
        // showTimeRange turn into prompts.
        val timeRange = parseDoubleTime(item.content)

        // unit_id 9 selects the start and end range layout; any other value uses the single-time
        // layout.
        if (item.unit_id != 9) {
            // A row that showed a range before gets the single-time controls back.
            tvChooseTime.visibility = View.VISIBLE
            viewGroup.visibility = View.GONE
            showTargetTime(tvAddTime, timeRange)
            tvChooseTime.setOnClickListener {
                // The dialog opens only when the context is a FragmentActivity; otherwise the
                // click does nothing.
                if (context is FragmentActivity) {
                    MemorialDayDialogFragment.show((context as FragmentActivity).supportFragmentManager)
                }
            }
            viewSpace1.setOnClickListener(View.OnClickListener {
                // startTimeText is a provider field, so the picker reopens at the last single or
                // start time picked in any row, and at now only before the first pick.
                if (startTimeText.isNullOrEmpty()) {
                    this.buildPicker(0L) { startAndEndDate ->
                        tvAddTime.text =
                            TimeUtils.date2String(startAndEndDate, datePattern)
                        saveTime(
                            singleMode,
                            startAndEndDate,
                            item,
                        )
                    }
                } else {
                    this.buildPicker(TimeUtils.string2Millis(startTimeText!!, datePattern)) { startAndEndDate ->
                        tvAddTime.text =
                            TimeUtils.date2String(startAndEndDate, datePattern)
                        saveTime(
                            singleMode,
                            startAndEndDate,
                            item,
                        )
                    }
                }
            })
        } else {
            // Range layout: the choose-time button is hidden and the two-end group is shown, with
            // both titles set on every bind.
            tvChooseTime.visibility = View.GONE
            viewGroup.visibility = View.VISIBLE
            tvAddTimeTitle.text = "开始时间"
            tvAddTimeTitle1.text = "结束时间"

            showTimeRange(helper, timeRange)

            viewSpace1.setOnClickListener(View.OnClickListener {
                if (startTimeText.isNullOrEmpty()) {
                    this.buildPicker(0L) { startAndEndDate ->
                        startUnixTime = startAndEndDate.time
                        // startUnixTime is set before the check and compared with the end captured
                        // at this bind or picked since; only a passing pick updates the text and
                        // is saved.
                        if (validateTimeRange(startUnixTime, endUnixTime, startMode)) {
                            tvAddTime.text =
                                TimeUtils.date2String(startAndEndDate, datePattern)
                            saveTime(
                                startMode,
                                startAndEndDate,
                                item,
                            )
                        }

                    }
                } else {
                    this.buildPicker(TimeUtils.string2Millis(startTimeText!!, datePattern)) { startAndEndDate ->
                        startUnixTime = startAndEndDate.time
                        if (validateTimeRange(startUnixTime, endUnixTime, startMode)) {
                            tvAddTime.text =
                                TimeUtils.date2String(startAndEndDate, datePattern)
                            saveTime(
                                startMode,
                                startAndEndDate,
                                item,
                            )
                        }
                    }
                }
            })

            // The end picker mirrors the start one: it opens at endTimeText and checks the new end
            // against startUnixTime in endMode.
            viewSpace2.setOnClickListener(View.OnClickListener {
                if (endTimeText.isNullOrEmpty()) {
                    this.buildPicker(0L) { startAndEndDate ->
                        endUnixTime = startAndEndDate.time
                        if (validateTimeRange(startUnixTime, endUnixTime, endMode)) {
                            tvAddTime1.text =
                                TimeUtils.date2String(startAndEndDate, datePattern)
                            saveTime(
                                endMode,
                                startAndEndDate,
                                item,
                            )
                        }
                    }
                } else {
                    this.buildPicker(TimeUtils.string2Millis(endTimeText!!, datePattern)) { startAndEndDate ->
                        endUnixTime = startAndEndDate.time
                        val validate =
                            validateTimeRange(startUnixTime, endUnixTime, endMode)
                        if (validate) {
                            tvAddTime1.text =
                                TimeUtils.date2String(startAndEndDate, datePattern)
                            saveTime(
                                endMode,
                                startAndEndDate,
                                item,
                            )
                        }
                    }
                }
            })
        }

    }

    /**
     * The multi-type adapter hands this provider the items whose type is 1.
     */
    override val itemViewType: Int
        get() = 1

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only this view's text collector (the job convert keeps in its field's tag) stops. The
        // scope stays open, so the next bind launches a new one.
        (holder.getView<EditText>(R.id.edt2).tag as? Job)?.cancel()
    }

}
