/*
 * Lets the user pick a text color and a background for a countdown timer while previewing the
 * timer as it will look. The timer arrives through the intent, seeds the current color and
 * background, and is drawn once in a style chosen by its time unit. Units 3 and 4 are redrawn
 * every second by a ticker that onDestroy stops. The presenter then delivers color and background
 * choices to showWidgetColorBg, which fills the picker and the list and sets defaults for whatever
 * the intent left unset. Confirming posts the hex color and background as one comma-joined string
 * on the event bus and closes the screen.
 */
package tools.main.mvp.ui.activity

import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.CommBg
import com.pelletia.library.api.Timers
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.RxTimerUtil
import com.pelletia.library.custom.SpannableStringUtils
import com.pelletia.library.custom.StatusBarUtil
import com.pelletia.library.custom.parseColor
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.setGone
import com.pelletia.library.image.loadImage
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.pelletia.library.widget.ColorPickerView
import com.zhihu.matisse.MimeType
import java.text.DecimalFormat
import kotlin.math.absoluteValue
import tools.main.R
import tools.main.adapter.tool.BgColorAdapter
import tools.main.contract.TimerCustomColorBgViewContract
import tools.main.databinding.ActivityTimerCustomColoreAndBgBinding
import tools.main.di.DaggerTimerCustomColorAndBgComponent
import tools.main.di.module.TimerCustomColorBgPresenter
import tools.main.mvp.presenter.TimerCustomColoreAndBgPresenter
import tools.main.net.WidgetColorBgBean

class TimerCustomColoreAndBgActivity : BaseMvpActivity<TimerCustomColoreAndBgPresenter, ActivityTimerCustomColoreAndBgBinding>(),TimerCustomColorBgViewContract {
    override fun initTitle() {
    }
    private val bgAdapter: BgColorAdapter by lazy {
        BgColorAdapter()
    }
    /**
     * Zero means no color has been chosen yet, and showWidgetColorBg relies on that to apply a
     * default, so a parsed color that equals 0 is also treated as unset.
     */
    private var textColor = 0
    /**
     * Holds either an image taken from the list or a local file path from the gallery. It stays
     * null until the intent, a list click, a gallery pick or showWidgetColorBg sets it.
     */
    private var background: String? = null

    //色码
    private var colorHex: String? = "#FFFFFF"
    /**
     * Timer passed in under the "TIMER" key; every preview method reads its fields, so it must be
     * set before bindViews runs.
     */
    private var timers:Timers? = null
    /**
     * The timer's color and background are copied before bindViews so the first render uses them.
     * They are also copied before the presenter load, so showWidgetColorBg can tell which values
     * still need defaults.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        timers = intent?.getParcelableExtra("TIMER")
        timers?.let {
            it.color?.let {color->
                textColor = parseColor(color)
                colorHex = color
            }
        }
        timers?.let {
            it.background?.let {bg->
                background = bg
            }
        }
        mBinding.tvColor.setOnClickListener(this)
        mBinding.tvBg.setOnClickListener(this)
        mBinding.ivCancel.setOnClickListener(this)
        mBinding.tvOk.setOnClickListener(this)
        bindViews()
        //初始化背景列表
        initRecyclerView()
        //请求颜色和背景数据
        mPresenter?.loadColorsAndBackgrounds()
        initColorPicker()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_timer_custom_colore_and_bg
    }

    override fun onViewClick(view: View?) {
        super.onViewClick(view)
        when(view?.id){
            R.id.tvColor->{
                switchTab(bg = false)
            }
            R.id.tvBg->{
                switchTab(bg = true)
            }
            R.id.tvOK->{
                // colorHex and background are joined by a comma; a null background is written by
                // the string template as the text null.
                val event = "$colorHex,$background"
                com.jess.arms.integration.EventBusManager.getInstance().post(event, "ENENT_TIMER_BG_COLOR")
                finish()
            }
            R.id.ivCancel->{
                finish()
            }
        }
    }
    //绑定视图
    private fun bindViews(){
        //设置背景图
        background?.let {
            mBinding.ivBg.loadImage(it)
        }
        //设置文字颜色
        mBinding.tvTitle.setTextColor(textColor)
        mBinding.tvTime.setTextColor(textColor)
        mBinding.tvSurplusDay.setTextColor(textColor)
        //设置倒数的文字和时间
        mBinding.tvTitle.text = timers?.event_name
        // Only the first 11 characters of event_time are shown, so the string must be at least
        // that long.
        mBinding.tvTime.text = timers?.event_time?.substring(0,11)
        mBinding.titleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        val event_json_object = timers
        //根据时间单位调整样式
        when(event_json_object?.time_unit){
            1,2->{
                mBinding.group.visibility = View.GONE
                updateUnitDisplay(event_json_object?.time_unit!!)
            }
            3->{
                mBinding.tvValue.visibility = View.GONE
                updateCountdown(3)
                startTicker(3)
            }
            4->{
                mBinding.tvValue.visibility = View.GONE
                mBinding.tvSurplusDay.visibility = View.GONE
                updateCountdown(4)
                startTicker(4)
            }
            5->{
                mBinding.group.visibility = View.GONE
                updateUnitDisplay(event_json_object?.time_unit!!)
            }
        }
    }
    //type为3时先拆出天数，其余按小时、分、秒拆分
    private fun updateCountdown(type: Int) {
        // Every part comes from one absolute millisecond span between now and event_time, so past
        // and future events both show positive values. Each finer unit subtracts what the coarser
        // units already hold. Example: 90,061,000 ms with type 3 gives 1 day, 25−24=1 hour,
        // 1501−1440−60=1 minute and 90061−86400−3600−60=1 second. With type 4 the day stays 0,
        // giving 25 hours, 1 minute and 1 second.
        val eventDate = timers?.event_time
        val nowTime: Long
        val totalDay: Long
        val totalHour: Long
        val totalMinute: Long
        val totalSecond: Long
        // Unit 1 asks for the span in milliseconds, the base for every division below.
        val long = TimeUtils.getTimeSpanByNow(eventDate,1).absoluteValue
        if (type==3){
            // Whole days come from a separate call in day units; hours are then the total hours
            // minus 24 per day.
            nowTime = TimeUtils.getTimeSpanByNow(eventDate,TimeConstants.DAY).absoluteValue
            totalDay = nowTime
            totalHour = (long/(TimeConstants.HOUR)-24 * totalDay).absoluteValue
        }else{
            totalHour = (long/(TimeConstants.HOUR)).absoluteValue
            totalDay = 0L
        }
        totalMinute = ((long/(TimeConstants.MIN))-(totalDay*24*60)-(totalHour*60)).absoluteValue
        totalSecond = (long/(TimeConstants.SEC)-(totalDay*24*60*60)-(totalHour*60*60)-(totalMinute*60)).absoluteValue
        if (type==3){
            val contentDay = SpannableStringUtils.getBuilder(totalDay.toString(),this)
                .setTextSize(44)
                .setBold()
                .append("天")
                .setTextSize(22)
                .create()
            mBinding.tvSurplusDay.setTextColor(textColor)
            mBinding.tvSurplusDay.text = contentDay
        }
        val contentHour = SpannableStringUtils.getBuilder(totalHour.toString(),this)
            .setTextSize(32)
            .setBold()
            .append("时")
            .setTextSize(18)
            .create()
        mBinding.tvHour.text = contentHour
        mBinding.tvHour.setTextColor(textColor)
        val contentMinute = SpannableStringUtils.getBuilder(totalMinute.toString(),this)
            .setTextSize(32)
            .setBold()
            .append("分")
            .setTextSize(18)
            .create()
        mBinding.tvMinute.setTextColor(textColor)
        mBinding.tvMinute.text = contentMinute
        val contentSecond = SpannableStringUtils.getBuilder(totalSecond.toString(),this)
            .setTextSize(32)
            .setBold()
            .append("秒")
            .setTextSize(18)
            .create()
        mBinding.tvSecond.setTextColor(textColor)
        mBinding.tvSecond.text = contentSecond
    }
    /**
     * Calls updateCountdown once per TimeConstants.SEC milliseconds through RxTimerUtil. It is
     * only cancelled in onDestroy, which is why onDestroy checks for units 3 and 4.
     */
    private fun startTicker(type:Int){
        RxTimerUtil.interval(TimeConstants.SEC.toLong(),object : RxTimerUtil.IRxNext{
            override fun doNext(number: Long) {
                updateCountdown(type)
            }
        })
    }
    private fun updateUnitDisplay(unit: Int) {
        // Units 1, 2 and 5 show one large number in tvSurplusDay with its unit in tvValue. They
        // are computed once with no ticker, so the number reflects the moment the screen opened.
        mBinding.tvSurplusDay.textSize = 50f
        when(unit){
            1->{
                val totalSecond = TimeUtils.getTimeSpanByNow(timers?.event_time,TimeConstants.SEC).absoluteValue
                mBinding.tvValue.text = "秒"
                mBinding.tvSurplusDay.text = totalSecond.toString()
            }
            2->{
                val totalDay = TimeUtils.getTimeSpanByNow(timers?.event_time,TimeConstants.DAY).absoluteValue
                mBinding.tvValue.text = "天"
                mBinding.tvSurplusDay.text = totalDay.toString()
            }
            5->{
                mBinding.tvValue.text = "%"
                // All three spans are absolute and in seconds: creation to event, now to event,
                // and now to creation.
                val limitMillis = TimeUtils.getTimeSpan(timers?.create_time,timers?.event_time,TimeConstants.SEC).absoluteValue
                val totalTime = TimeUtils.getTimeSpanByNow(timers?.event_time, TimeConstants.SEC).absoluteValue
                val surplusTime = TimeUtils.getTimeSpanByNow(timers?.create_time,TimeConstants.SEC).absoluteValue
                // Example: with 100 seconds from creation to event and 25 seconds elapsed,
                // now-to-event is 75, below 100, so "75" is shown. Once now is 100 or more seconds
                // from the event, the time since creation is used instead, such as 200 giving
                // "200". DecimalFormat "#.##" keeps at most two decimals and drops trailing zeros.
                if (totalTime<limitMillis){
                    val df = DecimalFormat("#.##")
                    mBinding.tvSurplusDay.text = df.format(totalTime * 100.0 / limitMillis)
                }else{
                    val df = DecimalFormat("#.##")
                    mBinding.tvSurplusDay.text = df.format(surplusTime * 100.0 / limitMillis)
                }
            }
        }
    }

    private fun switchTab(bg: Boolean) {
        // Colors the chosen tab pink and the other white. It passes opposite flags to setGone, so
        // the picker and the list are toggled in turn.
        mBinding.tvColor.setTextColor(if (bg) resources.getColor(R.color.color_white) else resources.getColor(R.color.alibrary_text_color_pink_FF8A9B))
        mBinding.tvBg.setTextColor(if (bg) resources.getColor(R.color.alibrary_text_color_pink_FF8A9B) else resources.getColor(R.color.color_white))
        mBinding.colorPicker.setGone(bg)
        mBinding.rvBg.setGone(!bg)
    }

    private fun initRecyclerView() {
        mBinding.rvBg.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        // Position 0 is the placeholder item that showWidgetColorBg inserts, so a click there
        // opens the gallery instead of choosing a listed background.
        bgAdapter.setOnItemClickListener { adapter, _, position ->
            if (position==0){
                requestPermissionAndPick()
            }else{
                background = (adapter.data[position] as CommBg).image
                mBinding.ivBg.loadRoundCornerImage(background)
                bgAdapter.updateSelectPosition(position)
            }
        }
        mBinding.rvBg.adapter = bgAdapter
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the view of the module that supplies
        // the presenter injected here.
        DaggerTimerCustomColorAndBgComponent.newBuilder()
            .setArmsComponent(appComponent)
            .setModule(TimerCustomColorBgPresenter(this))
            .build()
            .inject(this)
    }

    override fun showWidgetColorBg(beans: WidgetColorBgBean) {
        // safeLet hands the block both lists; toMutableList gives new lists, so the placeholder
        // can be inserted without touching the bean's own lists.
        safeLet(beans.colors.toMutableList(),beans.backgrounds.toMutableList()){
                colors,bgs->
            bgs.add(0, CommBg(null, 0))
            bgAdapter.setNewInstance(bgs)
            // The first real background, at index 1, is selected and shown only when the intent
            // gave no background. This needs at least one background in the response.
            if (background==null){
                bgAdapter.updateSelectPosition(1)
                mBinding.ivBg.loadImage(bgs[1].image)
                background = bgs[1].image
            }
            // The picker always receives the list, but a default text color is applied only while
            // textColor is still 0. Colors have no placeholder, so index 1 is the second color.
            if (textColor==0){
                mBinding.colorPicker.setColorData("PICKER_FOR_TEXT",colors,true)
                textColor = parseColor(colors[1].color)
                colorHex = colors[1].color
                updateTextColors()
            }else{
                mBinding.colorPicker.setColorData("PICKER_FOR_TEXT",colors,true)
            }
        }
    }

    //更新字体颜色
    private fun updateTextColors() {
        // Unlike bindViews, this also recolors the hour, minute and second views, so a color
        // picked later reaches every countdown part.
        mBinding.tvTitle.setTextColor(textColor)
        mBinding.tvTime.setTextColor(textColor)
        mBinding.tvSurplusDay.setTextColor(textColor)
        mBinding.tvHour.setTextColor(textColor)
        mBinding.tvMinute.setTextColor(textColor)
        mBinding.tvSecond.setTextColor(textColor)
    }
    //初始化取色器
    private fun initColorPicker(){
        mBinding.colorPicker.setColorListener(object : ColorPickerView.ColorPickerListener {
            override fun onColorPicker(color: String) {
                // An empty string from the picker is ignored, leaving the current color and hex in
                // place.
                if (!TextUtils.isEmpty(color)){
                    textColor = parseColor(color)
                    colorHex = color
                    updateTextColors()
                }
            }
        })

    }
    //请求存储权限后打开图库
    private fun requestPermissionAndPick(){
        // Runtime storage permission applies from API 23 (M) onward; on older versions the gallery
        // opens directly.
        if (com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode()>=Build.VERSION_CODES.M){
            PermissionUtil.externalStorage(this,object : RequestPermissionSuccessListener(getActivity()){
                override fun onRequestPermissionSuccess() {
                    openImagePicker()
                }
            })
        }else{
            openImagePicker()
        }
    }
    //打开图库
    private fun openImagePicker(){
        // Selects a single image with camera capture turned off. Request code 1000 must match the
        // check in onActivityResult.
        com.zhihu.matisse.Matisse.from(this)
            .choose(MimeType.ofImage())
            .thumbnailScale(0.85f)
            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
            .capture(false)
            .captureStrategy(com.zhihu.matisse.internal.entity.CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
            .maxSelectable(1)
            .cropRatio(Point())
            .countable(true)
            .originalEnable(false)
            .forResult(1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first returned path is used, and it replaces whatever background was chosen
        // from the list.
        if (requestCode==1000&&data!=null){
            val selected = com.zhihu.matisse.Matisse.obtainPathResult(data)
            if (selected.size>0){
                background = selected[0]
                mBinding.ivBg.loadRoundCornerImage(background)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only units 3 and 4 started the ticker in bindViews, so only they cancel it here.
        if (timers?.time_unit==3||timers?.time_unit==4){
            RxTimerUtil.cancel()
        }
    }
}
