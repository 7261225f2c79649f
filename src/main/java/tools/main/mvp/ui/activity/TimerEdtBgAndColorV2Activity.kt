/*
 * Edits one countdown timer in a single screen, in one of two modes chosen by the "TYPE" extra:
 * type 0 edits background and text colour, any other type edits event text, time, unit and
 * category. Every picker writes into the mutable `timers` object taken from the intent and then
 * refreshes `mBinding.timerView` as a live preview. initDataContinue reads the extras and calls
 * bindData, which wires the section for the mode. The view-contract callbacks (showWidgetColorBg,
 * showCate, setColorAndBg, showTimer) fill the lists and finish saves. On OK, edit mode sends a
 * SaveTimer to the presenter; otherwise the timer goes to CreateTimerActivity and this screen
 * closes.
 */
package tools.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.CommBg
import com.pelletia.library.api.Timers
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.limitSpaceAndInputNum
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.parseColor
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.pelletia.library.widget.ColorPickerView
import com.pelletia.library.widget.colorPicker.ColorPicker
import com.pelletia.library.widget.colorPicker.ColorPickerDialog
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import tools.main.R
import tools.main.adapter.tool.BgColorAdapter
import tools.main.adapter.tool.CateSelectAdapter
import tools.main.adapter.tool.TimerUnitAdapter
import tools.main.TimerUtils
import tools.main.contract.TimerEdtBgAndColorV2ViewContract
import tools.main.di.DaggerTimerEdtBgAndColorV2Component
import tools.main.di.module.TimerEdtBgAndColorV2Presenter2
import tools.main.databinding.ActivityTimerEdtBgAndColorV2Binding
import tools.main.mvp.presenter.TimerEdtBgAndColorV2Presenter
import tools.main.net.Cate
import tools.main.net.SaveTimer
import tools.main.net.TimerUnitBean
import tools.main.net.WidgetColorBgBean

/**
 * The MVP view for the timer editor: the presenter is injected in setupActivityComponent and
 * answers through the TimerEdtBgAndColorV2ViewContract overrides below.
 */
class TimerEdtBgAndColorV2Activity
    : BaseMvpActivity<TimerEdtBgAndColorV2Presenter, ActivityTimerEdtBgAndColorV2Binding>(),
    TimerEdtBgAndColorV2ViewContract {


    // Working copy of the timer that every picker mutates. When no "TIMER" extra was given it
    // stays null, and the many `timers?.` writes do nothing.
    private var timers: Timers? = null
    // Parsed text colour. 0 means no colour is known yet, and showWidgetColorBg treats that as the
    // cue to apply a default from the fetched palette.
    private var textColor: Int = 0
    // Selects the OK path in onViewClick: true saves through the presenter, false forwards to
    // CreateTimerActivity.
    private var isEdit: Boolean = false
    // Built on the first showTimePicker call and reused afterwards, so its range, labels and
    // layout are set up only once.
    private var timePicker: TimePickerView? = null
    // 0 shows the background/colour section; any other value shows the event section, and only 1
    // triggers the required-field checks on OK.
    private var type: Int? = 0
    // Filled by initUnits and shown by timerUnitAdapter in the unit dialog.
    private var timerUnits = mutableListOf<TimerUnitBean>()
    private val timerUnitAdapter by lazy { TimerUnitAdapter() }
    // Categories passed in by start; bindCateList hands this list to timerTypeAdapter, and the
    // edit toggle in showTypeDialog walks it by index.
    private var cates = mutableListOf<Cate>()
    private val timerTypeAdapter by lazy { CateSelectAdapter() }
    // After showWidgetColorBg runs, item 0 opens the gallery, item 1 is the custom-colour swatch,
    // and the rest are fetched backgrounds.
    private val bgAdapter by lazy { BgColorAdapter() }

    companion object {
        /**
         * Packs the arguments into extras read back by initDataContinue. A non-null bundle is
         * passed as the start options, e.g. for a transition matching the "TimerView" name set on
         * the preview.
         */
        fun start(
            context: Context,
            cates: ArrayList<Cate>,
            isEdit: Boolean,
            bundle: Bundle? = null,
            timers: Timers? = null,
            type: Int? = 0
        ) {
            val intent = Intent(context, TimerEdtBgAndColorV2Activity::class.java)
            intent.putExtra("TIMER", timers)
            intent.putExtra("TYPE", type)
            intent.putExtra("CATES", cates)
            intent.putExtra("ISEDT", isEdit)
            if (bundle != null) {
                context.startActivity(intent, bundle)
            } else {
                context.startActivity(intent)
            }
        }
    }

    // Returns the layout resource the base activity inflates.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_timer_edt_bg_and_color_v2
    }

    // Runs after the view is bound. It reads the extras, then calls bindData, which depends on
    // `timers`, `type` and `cates` being set.
    override fun initDataContinue(savedInstanceState: Bundle?) {
        timers = intent.getParcelableExtra("TIMER")
        type = intent.getIntExtra("TYPE", 0)
        isEdit = intent.getBooleanExtra("ISEDT", true)
        // "CATES" must be present; a missing extra throws here because of `!!`.
        cates = intent.getParcelableArrayListExtra<Cate>("CATES")!!.toMutableList()
        timers?.let {
            it.color?.let { color ->
                textColor = color.parseColor()
            }
        }
        // transitionName exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.timerView.getBgView().transitionName = "TimerView"
        }
        bindData()
    }

    // Shows the stored timer in the preview and then wires only the section that matches `type`.
    private fun bindData() {
        timers?.let {
            mBinding.timerView.updateTimerData(it, 2)
        }
        mBinding.ivCancel.setOnClickListener(this)
        mBinding.ivOk.setOnClickListener(this)
        // Uses the default category label when the timer has no category name; bindCateList may
        // overwrite it with a name looked up by id.
        mBinding.tvSelectType.text = timers?.cate_name ?: "全部"
        if (type != null && type == 0) {
            mBinding.clBgColor.visibility = View.VISIBLE
            mBinding.clEvent.visibility = View.GONE
            initBgList()
            // The result comes back in showWidgetColorBg, which fills the bgAdapter that
            // initBgList attached on the line before.
            mPresenter?.loadBgAndColors()
            initColorPicker()
        } else {
            mBinding.clBgColor.visibility = View.GONE
            mBinding.clEvent.visibility = View.VISIBLE
            initEventViews()
            initUnits()
            bindCateList()
        }
    }

    private fun initBgList() {
        mBinding.rvBg.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Position 0 asks for storage permission and opens the gallery; the chosen file arrives in
        // onActivityResult. A colour item opens the colour dialog tagged "PICKER_COLOR_FOR_BG",
        // whose answer comes back in onChoiceBgColor. An image item applies immediately.
        bgAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                requestStoragePermission()
                bgAdapter.updateSelectPosition(0)
            } else {
                if ((adapter.data[position] as CommBg).isColor) {
                    ColorPickerDialog.showColorPicker(
                        "PICKER_COLOR_FOR_BG",
                        supportFragmentManager
                    )
                } else {
                    // bg_type 1 marks an image background and 2 a solid colour; onViewClick uses
                    // the same codes to choose what SaveTimer gets.
                    timers?.bg_type = 1
                    timers?.background = (adapter.data[position] as CommBg).image
                    timers?.background?.let {
                        mBinding.timerView.edtBg(it)
                    }
                }
                // The tapped item is highlighted straight away, even for the colour item whose
                // value only arrives later through EventBus.
                bgAdapter.updateSelectPosition(position)
            }
        }
        mBinding.rvBg.adapter = bgAdapter
    }

    // Sets up the event section: click targets, the description field limited to 10 characters,
    // and the current time or a prompt.
    private fun initEventViews() {
        mBinding.tvSelectTime.setOnClickListener(this)
        mBinding.tvSelectUnit.setOnClickListener(this)
        mBinding.tvSelectType.setOnClickListener(this)
        mBinding.edtDesc.setText(timers?.event_name)
        mBinding.edtDesc.limitSpaceAndInputNum(10)
        mBinding.tvSelectTime.text = timers?.event_time ?: "请选择时间"
        // Puts the cursor after the prefilled description instead of at the start.
        mBinding.edtDesc.setSelection(mBinding.edtDesc.text.length)
        mBinding.edtDesc.addTextChangedListener(object : TextWatcher {
            // Every edit writes the trimmed text into the timer and the preview, so by the time OK
            // is pressed the timer already holds the last value.
            override fun afterTextChanged(edtText: Editable?) {
                timers?.event_name = edtText.toString().trim()
                mBinding.timerView.edtEventDesc(edtText.toString().trim())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {  }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

        })
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.ivOk -> {
                // The `!!` fields (id, cate_id, time_unit, bg_type, event_name) must be non-null
                // here. The last argument follows bg_type: with bg_type 2 it sends
                // backGroundColor, and with bg_type 1 it sends backGroundImage. The reply arrives
                // in showTimer.
                if (isEdit) {
                    val saveTimer = SaveTimer(
                        timers?.id!!,
                        timers?.cate_id!!,
                        timers?.time_unit!!,
                        timers?.bg_type!!,
                        timers?.event_name!!,
                        timers?.event_time,
                        timers?.color,
                        if (timers?.bg_type == 2) timers?.backGroundColor else timers?.backGroundImage
                    )
                    mPresenter?.saveTimer(saveTimer)
                } else {
                    // Only type 1 requires a description and a time; an empty value shows a toast
                    // and keeps the screen open.
                    if (type != null && (type as Int) == 1) {
                        if (timers?.event_name.isNullOrEmpty()) {
                            showToastShort("请填写事件描述")
                            return
                        }
                        if (timers?.event_time.isNullOrEmpty()) {
                            showToastShort("请选择事件时间")
                            return
                        }
                    }
                    // Hands the edited timer to the creation screen and then closes this one; the
                    // close happens even when `timers` is null.
                    timers?.let {
                        CreateTimerActivity.launch(
                            this,
                            cates as ArrayList<Cate>,
                            it
                        )
                    }
                    onBackPressed()
                }
            }
            R.id.ivCancel -> {
                onBackPressed()
            }
            R.id.tvSelectTime -> {
                KeyboardUtils.hideSoftInput(this)
                // The stored event time is converted to millis; showTimePicker replaces 0 with the
                // current time.
                showTimePicker(TimeUtils.string2Millis(timers?.event_time))
            }
            R.id.tvSelectType -> {
                showTypeDialog()
            }
            R.id.tvSelectUnit -> {
                showUnitDialog()
            }
        }
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Builds the Dagger component, which injects mPresenter. Until this runs, the
        // `mPresenter?.` calls do nothing.
        DaggerTimerEdtBgAndColorV2Component //如找不到该类,请编译一下项目
            .newBuilder()
            .setArmsComponent(appComponent)
            .setModule(TimerEdtBgAndColorV2Presenter2(this))
            .build()
            .inject(this)
    }


    /**
     * 初始化颜色选择器
     */
    private fun initColorPicker() {
        // A non-empty pick updates both textColor and the timer's colour string, then redraws the
        // whole preview.
        mBinding.colorPickerView.setColorListener(object : ColorPickerView.ColorPickerListener {
            override fun onColorPicker(color: String) {
                if (!TextUtils.isEmpty(color)) {
                    textColor = color.parseColor()
                    timers?.color = color
                     timers?.let {
                         mBinding.timerView.setTimerData(it, 2)
                    }
                }
            }
        })
    }

    // EventBus handler for the colour dialog. It acts only on the "EVENT_COLOR_PICKER" tag with
    // origin "PICKER_COLOR_FOR_BG", so text-colour picks are ignored here.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChoiceBgColor(eventMessage: EventMessage<ColorPicker>) {
        when (eventMessage.tag) {
            "EVENT_COLOR_PICKER" -> {
                val colorPicker = eventMessage.data
                when (colorPicker.from) {
                    "PICKER_COLOR_FOR_BG" -> {
                        // Switches the timer to a colour background (bg_type 2) before redrawing,
                        // so the preview uses the new colour.
                        timers?.bg_type = 2
                        timers?.background_color = colorPicker.color
                        timers?.let {
                            mBinding.timerView.setTimerData(it, 2)
                        }
                        // Index 1 is the custom-colour swatch inserted by showWidgetColorBg, so
                        // the swatch now shows the chosen colour.
                        bgAdapter.getItem(1).image = colorPicker.color
                        bgAdapter.notifyItemChanged(1)
                    }
                }
            }
        }
    }

    // Called after the presenter deletes the category at `pos`. It updates the list, broadcasts it
    // on "EVENT_TIMER_ADD_TYPE", and, if the deleted category was the timer's, falls back to id 0
    // and the default label.
    override fun setColorAndBg(cateId: Int, pos: Int) {
        this.timerTypeAdapter.removeAt(pos)
        this.timerTypeAdapter.notifyDataSetChanged()
        com.jess.arms.integration.EventBusManager.getInstance()
            .post(timerTypeAdapter.data, "EVENT_TIMER_ADD_TYPE")
        showToastShort("删除成功")
        if (cateId == timers?.cate_id) {
            timers?.cate_id = 0
            timers?.cate_name = "全部"
            mBinding.tvSelectType.text = "全部"
        }
    }

    // Called after saveCate. A non-null category is appended and the list is broadcast; the
    // success toast shows even for null.
    override fun showCate(cate: Cate?) {
        cate?.let {
            timerTypeAdapter.addData(it)
            com.jess.arms.integration.EventBusManager.getInstance()
                .post(timerTypeAdapter.data, "EVENT_TIMER_ADD_TYPE")
        }
        showToastShort("保存成功")
    }

    // Called once a saved timer comes back. If the wallpaper timer from TimerUtils has the same
    // id, it receives the edited fields and is stored. A local timer keeps its databaseId and is
    // saved with isEdt set. Then the edit and list refresh are broadcast and the screen closes.
    override fun showTimer(timers: Timers) {
        TimerUtils.queryDownTimeWallPaperTimer()?.let { timer ->
            if (timer.id == timers.id) {
                timer.event_name = timers.event_name
                timer.event_time = timers.event_time
                timer.time_unit = timers.time_unit
                timer.cate_id = timers.cate_id
                timer.cate_name = timers.cate_name
                timer.color = timers.color
                timer.background = timers.background
                timer.background_color = timers.background_color
                timer.bg_type = timers.bg_type
                TimerUtils.saveTimer(timer)
            }
        }
        // The parameter `timers` shadows the field, so the field is reached through the qualified
        // `this`.
        if (this@TimerEdtBgAndColorV2Activity.timers?.isLoc == true) {
            this@TimerEdtBgAndColorV2Activity.timers?.let {
                timers.databaseId = it.databaseId
                it.isEdt = true
                TimerUtils.saveTimer(it)
            }
        }
        com.jess.arms.integration.EventBusManager.getInstance().post(timers, "EVENT_TIMER_EDT")
        com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_REFRESH_TIMER_LIST")
        showToastShort("修改成功")
        onBackPressed()
    }

    // No title setup is done for this screen.
    override fun initTitle() {
    }

    fun setShareAnimation() {
    }

    override fun showWidgetColorBg(beans: WidgetColorBgBean) {
        // Builds the background list: index 0 is the gallery entry and index 1 the colour entry
        // from the timer. When `timers` is null, index 1 is instead the first fetched background.
        safeLet(beans.colors.toMutableList(), beans.backgrounds.toMutableList()) { colors, bgs ->
            bgs.add(0, CommBg(null, 0))
            timers?.let {
                bgs.add(1, CommBg(it.backGroundColor, 0, true))
            }
            bgAdapter.setNewInstance(bgs)
            // A timer without a background gets entry 1 selected and applied, so the preview and
            // any save hold a value.
            if (timers?.background == null) {
                bgAdapter.updateSelectPosition(1)
                bgs[1].image?.let {
                    mBinding.timerView.edtBg(it)
                }
                timers?.background = bgs[1].image
            }
            // No text colour yet means the second palette entry becomes the default. Example:
            // textColor 0 applies colors[1] to both the field and the timer. This needs at least
            // two colours.
            if (textColor == 0) {
                mBinding.colorPickerView.setColorData(
                    "PICKER_COLOR_FOR_TEXT",
                    colors,
                    true
                )
                textColor = colors[1].color.parseColor()
                timers?.color = colors[1].color
                timers?.let {
                    mBinding.timerView.setTimerData(it, 2)
                }
            } else {
                mBinding.colorPickerView.setColorData(
                    "PICKER_COLOR_FOR_TEXT",
                    colors,
                    true
                )
            }
        }
    }

    // Builds the four fixed units with ids 1 to 4 and marks the one matching the timer's
    // time_unit. Any other unit value gets the fallback label in the else branch, and no list item
    // is marked.
    private fun initUnits() {
        timerUnits.add(TimerUnitBean(1, "秒"))
        timerUnits.add(TimerUnitBean(2, "天"))
        timerUnits.add(TimerUnitBean(3, "天时分秒"))
        timerUnits.add(TimerUnitBean(4, "时分秒"))
        for (timerUnit in timerUnits) {
            if (timers?.time_unit == timerUnit.id) {
                timerUnit.isSelect = true
            }
        }
        mBinding.tvSelectUnit.text = when (timers?.time_unit) {
            4 -> "时分秒"
            3 -> "天时分秒"
            1 -> "秒"
            2 -> "天"
            else -> "百分率"
        }
        timerUnitAdapter.setNewInstance(timerUnits)
    }

    // Shows the passed categories and, when the timer's cate_id matches one, displays that
    // category's name.
    private fun bindCateList() {
        timerTypeAdapter.setNewInstance(cates)
        cates.forEach { cate ->
            if (timers?.cate_id != null && timers?.cate_id == cate.id) {
                mBinding.tvSelectType.text = cate.name
            }
        }
    }

    /**
     * 展示类型选择弹窗
     */
    private fun showTypeDialog() {
        // Shows the category dialog. The adapter's `selected` flag switches between choosing and
        // deleting, and it is toggled by the edit button.
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_timer_edt_type)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<RecyclerView>(R.id.rv).apply {
                        layoutManager = LinearLayoutManager(context)
                        // In delete mode, ids at or below 0 are refused; otherwise a confirmation
                        // calls the presenter with the id and position, and the result arrives in
                        // setColorAndBg. In choose mode, the selection is single: all items are
                        // cleared, one is marked, and its id goes into the timer.
                        this@TimerEdtBgAndColorV2Activity.timerTypeAdapter.setOnItemClickListener { adapter, view, position ->
                            if (this@TimerEdtBgAndColorV2Activity.timerTypeAdapter.selected) {
                                if (this@TimerEdtBgAndColorV2Activity.timerTypeAdapter.data[position].id <= 0) {
                                    showToastShort("默认选项不可删除")
                                    return@setOnItemClickListener
                                }
                                okCancelDialog(supportFragmentManager, "确定要删除吗",
                                    "确定", "取消", null, object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            mPresenter?.applyColorToTimer(
                                                this@TimerEdtBgAndColorV2Activity.timerTypeAdapter.data[position].id, position
                                            )
                                        }
                                    })
                            } else {
                                this@TimerEdtBgAndColorV2Activity.timerTypeAdapter.data.forEach {
                                    it.isSelect = false
                                }
                                this@TimerEdtBgAndColorV2Activity.timerTypeAdapter.data[position].isSelect =
                                    true
                                mBinding.tvSelectType.text =
                                    this@TimerEdtBgAndColorV2Activity.timerTypeAdapter.data[position].name
                                this@TimerEdtBgAndColorV2Activity.timers?.cate_id =
                                    this@TimerEdtBgAndColorV2Activity.timerTypeAdapter.data[position].id
                                dialog.dismissAllowingStateLoss()
                            }
                        }
                        adapter = this@TimerEdtBgAndColorV2Activity.timerTypeAdapter
                    }
                    holder.setOnClickListener(R.id.tvAdd) {
                        showCreateTypeDialog()
                    }
                    holder.setOnClickListener(R.id.ivEdt) {
                        // Index 0 is skipped so the first category never shows as deletable. The
                        // others take isDel from the mode being entered, because `selected` is
                        // flipped only after this loop.
                        this@TimerEdtBgAndColorV2Activity.cates.forEachIndexed { index, cate ->
                            if (index != 0) {
                                cate.isDel = !this@TimerEdtBgAndColorV2Activity.timerTypeAdapter.selected
                                cate.isSelect = false
                            }
                        }
                        this@TimerEdtBgAndColorV2Activity.timerTypeAdapter.selected = !this@TimerEdtBgAndColorV2Activity.timerTypeAdapter.selected
                        this@TimerEdtBgAndColorV2Activity.timerTypeAdapter.notifyDataSetChanged()
                    }
                }
            })
            .setWidth(-1)
            .setHeight(-2)
            .setMargin(55)
            .show(supportFragmentManager)
    }

    /**
     * 时间选择
     */
    private fun showTimePicker(lastTime: Long) {
        // Opens the date-time picker at `lastTime`; 0 means the current time.
        var time = lastTime
        if (time == 0L) {
            time = System.currentTimeMillis()
        }
        //时间选择器
        if (timePicker == null) {
            val selectedDate: Calendar = Calendar.getInstance()
            // The picker range is 1 Jan 1980 to 31 Dec 2030; Calendar months are 0-based, so 0 is
            // January and 11 is December.
            selectedDate.set(1980, 0, 1) 
            val endDate: Calendar = Calendar.getInstance()
            endDate.set(2030, 11, 31)
            timePicker = com.bigkoo.pickerview.builder.TimePickerBuilder(this, OnTimeSelectListener { date, v ->
                val calendar = Calendar.getInstance()
                // Copies year through minute from the chosen date and sets seconds to 0. Both the
                // label and event_time use the same formatted string.
                calendar.set(
                    TimeUtils.getValueByCalendarField(date, Calendar.YEAR),
                    TimeUtils.getValueByCalendarField(date, Calendar.MONTH),
                    TimeUtils.getValueByCalendarField(date, Calendar.DAY_OF_MONTH),
                    TimeUtils.getValueByCalendarField(date, Calendar.HOUR_OF_DAY),
                    TimeUtils.getValueByCalendarField(date, Calendar.MINUTE),
                    0
                )
                mBinding.tvSelectTime.text =
                    TimeUtils.date2String(calendar.time)
                timers?.event_time =
                    TimeUtils.date2String(calendar.time)
                mBinding.timerView.setTimerData(timers!!, 2)
            })
                .setTimeSelectChangeListener(NoOpTimeSelectListener)
                .setLayoutRes(R.layout.dialog_time_select) { v ->
                    val tvCancel =
                        v.findViewById<TextView>(R.id.tvCancel)!!
                    val tvOK =
                        v.findViewById<TextView>(R.id.tvOk)!!
                    // Cancel closes without a result. OK calls returnData, which fires the
                    // OnTimeSelectListener above, and then closes.
                    tvCancel.setOnClickListener { timePicker?.dismiss() }
                    tvOK.setOnClickListener {
                        timePicker?.returnData()
                        timePicker?.dismiss()
                    }
                }
                .setRangDate(selectedDate, endDate)
                .setLabel(
                    "年",
                    "月",
                    "日",
                    "时",
                    "分",
                    "秒"
                )
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        true,
                        true,
                        false
                    )
                )
                .setLineSpacingMultiplier(2f)
                .build()
        }
        // Each opening moves the reused picker to the timer's current value.
        if (time > 0) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            timePicker?.setDate(calendar)
        }
        timePicker?.show()
    }

    // A listener that ignores scroll changes; only the final confirmation matters.
    private object NoOpTimeSelectListener : OnTimeSelectChangeListener {
        override fun onTimeSelectChanged(date: Date?) {}
    }

    // Asks for a new category name of at most 10 characters. An empty trimmed name shows a toast;
    // otherwise a Cate with id 0 goes to the presenter and the result comes back in showCate.
    private fun showCreateTypeDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_timer_edt_createtype)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val edtText = holder.getView<EditText>(R.id.edt)
                    edtText.limitSpaceAndInputNum(10)
                    holder.getView<TextView>(R.id.tvCancel).setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }
                    holder.getView<TextView>(R.id.tvOk).setOnClickListener {
                        if (edtText.text.toString().trim().isEmpty()) {
                            showToastShort("请输入分类名称")
                        } else {
                            mPresenter?.saveCate(Cate(0, holder.getView<EditText>(R.id.edt).text.toString().trim()))
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                }
            })
            .setWidth(290)
            .setHeight(206)
            .show(supportFragmentManager)
    }

    private fun showUnitDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_timer_edt_unit)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<RecyclerView>(R.id.rv).apply {
                        layoutManager = LinearLayoutManager(context)
                        // Marks only the tapped unit, saves its id on the timer, updates the label
                        // and preview, then closes the dialog.
                        timerUnitAdapter.setOnItemClickListener { adapter, view, position ->
                            timerUnitAdapter.data.forEach {
                                it.isSelect = false
                            }
                            timerUnitAdapter.data[position].isSelect = true
                            timerUnitAdapter.notifyDataSetChanged()
                            timers?.time_unit = timerUnitAdapter.data[position].id
                            mBinding.tvSelectUnit.text = timerUnitAdapter.data[position].string
                            timers?.let {
                                mBinding.timerView.setTimerData(it, 2)
                            }
                            dialog.dismissAllowingStateLoss()
                        }
                        adapter = timerUnitAdapter
                    }
                }
            })
            .setWidth(-1)
            .setHeight(-2)
            .setMargin(55)
            .show(supportFragmentManager)
    }

    // From API 23 the storage permission is requested at runtime and the gallery opens only after
    // it is granted; older versions open it directly.
    private fun requestStoragePermission() {
        if (com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode() >= 23) {
            PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(getActivity()) {
                override fun onRequestPermissionSuccess() {
                    openImagePicker()
                }
            })
        } else {
            openImagePicker()
        }
    }

    private fun openImagePicker() {
        // Picks one image with camera capture off and a 9:16 crop ratio. Request code 1000 is the
        // one onActivityResult checks.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .thumbnailScale(0.85f)
            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
            .capture(false)
            .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
            .maxSelectable(1)
            .cropRatio(Point(9, 16))
            .countable(true)
            .originalEnable(false)
            .forResult(1000)
    }

    // Applies the first returned path as an image background (bg_type 1); a cancelled pick with
    // null data or an empty list changes nothing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && data != null) {
            val objects = Matisse.obtainPathResult(data)
            if (objects.size > 0) {
                timers?.background = objects[0]
                timers?.bg_type = 1
                timers?.background?.let {
                    mBinding.timerView.edtBg(it)
                }
            }
        }
    }

}
