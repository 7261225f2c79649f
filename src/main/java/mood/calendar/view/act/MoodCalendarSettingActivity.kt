/*
 * Screen for the mood-diary daily reminder, with a switch that turns it on or off and a row that
 * opens an hour and minute picker. Both paths ask PermissionHelper for the reminder permission
 * before ReminderSettings enables or disables the reminder. If permission is refused, the switch
 * goes back to the stored state. ReminderSettings holds the shared state: the switch, the time
 * text and the picker's starting value are all read from it, and the picker writes the chosen time
 * back. updateEditEnable lets the time row be clicked, and shows its text, only while the switch
 * is on.
 */
package mood.calendar.view.act

import android.view.View
import android.widget.TextView

import com.android.valmevik.lordador.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.kyleduo.switchbutton.SwitchButton
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.valmevik.box.corelibrary.utils.PermissionHelper
import lordador.analytics.EventParams
import lordador.analytics.EventTracker

import java.util.Calendar
import java.util.Date
import java.util.Locale

import mood.calendar.contract.MoodCalenadarSettingContract
import mood.calendar.reminder.ReminderSettings
import mood.calendar.presenter.MoodCalenadarSettingPresenter

import mvp.ljb.kt.act.BaseMvpFragmentActivity

class MoodCalendarSettingActivity : BaseMvpFragmentActivity<MoodCalenadarSettingContract.IPresenter>(),
    MoodCalenadarSettingContract.IView {
    /**
     * Gives the MVP base class the presenter type that pairs with this view.
     */
    override fun registerPresenter() = MoodCalenadarSettingPresenter::class.java
    override fun initView() {
        super.initView()
        showTop().setLeftImage(R.mipmap.ic_back).setTitle("设置")

        // Both rows use the activity as their click listener, and otherClick tells them apart by
        // the view that was clicked.
        findViewById<View>(R.id.vSelectTime).setOnClickListener(this)
        findViewById<View>(R.id.vDelete).setOnClickListener(this)
        findViewById<TextView>(R.id.tvHintTime).text = ReminderSettings.getReminderTime()

        // The stored state is applied before the listener below is attached, so opening the screen
        // does not start a permission request.
        findViewById<SwitchButton>(R.id.switchEveryDay).isChecked =
            ReminderSettings.isReminderEnabled()
        updateEditEnable(findViewById<SwitchButton>(R.id.switchEveryDay).isChecked)

        // Every change of the switch goes through the permission request, including the reset made
        // in the failure path once the state actually flips.
        findViewById<SwitchButton>(R.id.switchEveryDay).setOnCheckedChangeListener { buttonView, isChecked ->
            PermissionHelper.requestReminderPermission(
                this,
                object : RequestPermissionSuccessListener(this) {
                    override fun onRequestPermissionSuccess() {
                        updateEditEnable(isChecked)
                        if (isChecked) {
                            // The event carries the current reminder time text as its first
                            // parameter.
                            EventTracker.track(
                                "Tool_diary_02",
                                EventParams.of(
                                    ReminderSettings.getReminderTime(),
                                    ""
                                )
                            )
                            ReminderSettings.enableReminder(this@MoodCalendarSettingActivity)
                        } else {
                            ReminderSettings.disableReminder(this@MoodCalendarSettingActivity)
                        }
                        updateEditEnable(isChecked)
                    }

                    override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                        super.onRequestPermissionFailure(permissions)
                        // Without the permission the calendar event can't change, so the switch
                        // goes back to the stored state. Setting isChecked on the switch calls this
                        // listener again when the state actually changes.
                        buttonView.isChecked = ReminderSettings.isReminderEnabled()
                        updateEditEnable(ReminderSettings.isReminderEnabled())
                    }
                }
            )

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mood_calendar_setting
    }


    /**
     * INVISIBLE rather than GONE keeps the time text's space, so the layout does not shift when
     * the switch is toggled.
     */
    private fun updateEditEnable(enable: Boolean) {
        findViewById<View>(R.id.vSelectTime).isEnabled = enable
        if (enable) {
            findViewById<TextView>(R.id.tvHintTime).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvHintTime).visibility = View.INVISIBLE
        }
    }

    override fun otherClick(v: View) {
        super.otherClick(v)
        // Each branch compares the clicked view against the views looked up by id.
        when (v) {
            findViewById<View>(R.id.vSelectTime) -> {
                showTimeSelector()
            }
            findViewById<View>(R.id.vDelete) -> {
            }
            else -> {

            }
        }
    }

    /**
     * The picker opens on today's date at the stored hour and minute, with seconds and
     * milliseconds zeroed.
     */
    private fun showTimeSelector() {
        //时间选择器
        val selectedDate = java.util.Calendar.getInstance(Locale.getDefault())
        selectedDate.timeInMillis = System.currentTimeMillis()
        selectedDate[Calendar.HOUR_OF_DAY] = ReminderSettings.getHour()
        selectedDate[Calendar.MINUTE] = ReminderSettings.getMinute()
        selectedDate[Calendar.SECOND] = 0
        selectedDate[Calendar.MILLISECOND] = 0
        TimePickerBuilder(
            this,
            object : OnTimeSelectListener {
                // Only the hour and minute of the picked date are kept; for example, picking 21:30
                // stores 21 and 30. They are saved and shown before permission is asked, so the
                // new time stays stored even if permission is refused.
                override fun onTimeSelect(date: Date, v: View) {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.time = date
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    val minute = calendar.get(Calendar.MINUTE)
                    ReminderSettings.setHour(hour)
                    ReminderSettings.setMinute(minute)
                    findViewById<TextView>(R.id.tvHintTime).text =
                        ReminderSettings.getReminderTime()
                    // The time row is only clickable while the switch is on, so the reminder is
                    // enabled again with the new time.
                    PermissionHelper.requestReminderPermission(this@MoodCalendarSettingActivity,
                        object : RequestPermissionSuccessListener(this@MoodCalendarSettingActivity) {
                            override fun onRequestPermissionSuccess() {
                                ReminderSettings.enableReminder(this@MoodCalendarSettingActivity)
                            }
                        })
                }
            }
        )
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setDate(selectedDate)
            .setTextColorOut(resources.getColor(R.color.font_color_2B262F))
            .setTextColorCenter(resources.getColor(R.color.font_color_ff7685))
            .build()
            .show()


    }
}
