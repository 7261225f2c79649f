/*
 * Draws a desktop widget template that shows device status: Wi-Fi and mobile-data switches, free
 * storage, model and Android version, manufacturer, screen brightness, Bluetooth, RAM use, battery
 * level and clock colors. setBinding inflates only the layout that matches mWidgetBean.size and
 * stores it in its field, so showBg, the showDetail methods and the battery callback reach views
 * through null-safe lets and touch only the binding that exists. Each private set* helper reads
 * one system value, writes text or an icon into the views it is given, and applies
 * mWidgetBean.color. The battery level is read from getCurrentElectricity when the widget is
 * drawn, and a BatteryMonitor callback, registered on attach and removed on detach, pushes later
 * levels into the layout.
 */
package widget.main.widget

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextClock
import android.widget.TextView
import common.util.battery.monitor.BatteryMonitor
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BrightnessUtils
import com.blankj.utilcode.util.DeviceUtils
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.parseColor
import widget.main.R
import widget.main.databinding.DeskTemplate20BigBinding
import widget.main.databinding.DeskTemplate20MiddleBinding
import widget.main.databinding.DeskTemplate20SmallBinding
import widget.main.download.MemoryUtils
import widget.main.getCurrentElectricity
import widget.main.isBigSize
import widget.main.isMiddleSize
import widget.main.isSmallSize
import widget.main.saveCurrentElectricity
import widget.main.showWidgetBackgroundImage
import widget.main.showWidgetBorderImage

class Template20View : BaseTemplateView {
    /**
     * Only setBinding assigns these three, and it sets just the one whose size check matches, so
     * the other two stay null.
     */
    private var mBindingSmall: DeskTemplate20SmallBinding? = null
    private var mBindingMiddle: DeskTemplate20MiddleBinding? = null
    private var mBindingBig: DeskTemplate20BigBinding? = null

    /**
     * Holds the callback created in onAttachedToWindow so that onDetachedFromWindow can unregister
     * that same instance.
     */
    var mBatteryStatusChangedListener: BatteryMonitor.PicCallback? = null
    /**
     * The max is fixed at 100, so num is treated as a percentage. For example, 57 gives a bar at
     * 57 of 100 and the text 电量57%.
     */
    private fun setElectricQuantity(num: Int, progressBar: ProgressBar, tv: TextView) {
        progressBar.max = 100
        progressBar.progress = num
        tv.text = "电量" + "%d".format(num) + "%"
        tv.setTextColor(mWidgetBean.color.parseColor())
    }

    private fun setWifiStatus(iv: ImageView, tv: TextView) {
        // The value is whether Wi-Fi is switched on, as reported by NetworkUtils, not whether a
        // network is joined. The ON/OFF text and icon follow that switch.
        val isConnected = NetworkUtils.getWifiEnabled()
        val spanUtils = SpanUtils()
        if (isConnected) {
            // The big layout joins label and state with a colon on one span; the other sizes
            // separate them with appendLine().
            if (isBigSize(mWidgetBean.size)) {
                spanUtils.append("WIFI:ON")
            } else {
                spanUtils.append("WIFI").appendLine().append("ON")
            }
            iv.setImageDrawable(AppLifecyclesImpl.appContext.resources.getDrawable(R.mipmap.ic_widget_wifi_on))
        } else {
            if (isBigSize(mWidgetBean.size)) {
                spanUtils.append("WIFI:OFF")
            } else {
                spanUtils.append("WIFI").appendLine().append("OFF")
            }
            iv.setImageDrawable(AppLifecyclesImpl.appContext.resources.getDrawable(R.mipmap.ic_widget_wifi_off))
        }
        tv.text = spanUtils.create()
        tv.setTextColor(mWidgetBean.color.parseColor())
    }

    private fun setMobileStatus(iv: ImageView, tv: TextView) {
        // Works the same way as setWifiStatus, but reads whether mobile data is enabled.
        val isConnected = NetworkUtils.getMobileDataEnabled()
        val spanUtils = SpanUtils()
        if (isConnected) {
            if (isBigSize(mWidgetBean.size)) {
                spanUtils.append("蜂窝:ON")
            } else {
                spanUtils.append("蜂窝").appendLine().append("ON")
            }
            iv.setImageDrawable(AppLifecyclesImpl.appContext.resources.getDrawable(R.mipmap.ic_widget_mobile_on))
        } else {
            if (isBigSize(mWidgetBean.size)) {
                spanUtils.append("蜂窝:OFF")
            } else {
                spanUtils.append("蜂窝").appendLine().append("OFF")
            }
            iv.setImageDrawable(AppLifecyclesImpl.appContext.resources.getDrawable(R.mipmap.ic_widget_mobile_off))
        }
        tv.text = spanUtils.create()
        tv.setTextColor(mWidgetBean.color.parseColor())
    }

    private fun setRom(tv: TextView, tv1: TextView, tvRemainMemory: TextView) {
        // Only tv receives text, the formatted free storage. tv1 and tvRemainMemory keep the text
        // from their layout and are only recolored.
        tv.text = MemoryUtils.formatAvailableStorage(AppLifecyclesImpl.appContext)
        tv.setTextColor(mWidgetBean.color.parseColor())
        tv1.setTextColor(mWidgetBean.color.parseColor())
        tvRemainMemory.setTextColor(mWidgetBean.color.parseColor())
    }

    private fun setAndroidVersion(tv: TextView, tvVersion: TextView) {
        // The device model goes into tv, and the SDK version name goes into tvVersion, so a
        // version name of 13 reads Android 13.
        tv.text = DeviceUtils.getModel()
        tvVersion.text = "Android %s".format(DeviceUtils.getSDKVersionName())
        tv.setTextColor(mWidgetBean.color.parseColor())
        tvVersion.setTextColor(mWidgetBean.color.parseColor())
    }

    private fun setDeviceModel(tv: TextView) {
        // Writes the manufacturer, not the model, into the view passed in.
        tv.text = DeviceUtils.getManufacturer()
        tv.setTextColor(mWidgetBean.color.parseColor())
    }

    private fun setDeviceBrightness(tv: TextView, ivLight: ImageView) {
        // Scales BrightnessUtils' 0–255 value to a percentage and truncates it with toInt. For
        // example, 128 gives 128*100/255 = 50.19, shown as 50.
        val currentBrightness = (BrightnessUtils.getBrightness() * 100 / 255.0f).toInt()
        tv.text = "亮度:%d".format(currentBrightness) + "%"
        // The off icon appears only when the percentage truncates to 0, which covers raw values 0
        // to 2, because 2*100/255 = 0.78.
        if (currentBrightness == 0) {
            //灭
            ivLight.setImageResource(R.mipmap.ic_widget_light_off)
        } else {
            ivLight.setImageResource(R.mipmap.ic_widget_light_on)
        }
        tv.setTextColor(mWidgetBean.color.parseColor())
    }

    private fun setBlueTooth(ivBlueTooth: ImageView, tvBlueTooth: TextView) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val builder = StringBuilder()
        // Devices without Bluetooth have no default adapter
        if (adapter != null && adapter.isEnabled) {
            ivBlueTooth.setImageResource(R.mipmap.ic_widget_bluetooth_on)
            builder.append("蓝牙：ON")
        } else {
            ivBlueTooth.setImageResource(R.mipmap.ic_widget_bluetooth_off)
            builder.append("蓝牙：OFF")
        }
        tvBlueTooth.text = builder.toString()
        tvBlueTooth.setTextColor(mWidgetBean.color.parseColor())
    }

    private fun setMemoryInternal(progressBar: ProgressBar, tv: TextView) {
        // Both values arrive as formatted strings. Any GB suffix is stripped before parsing, and
        // the numbers are rounded up so the bar works in whole units.
        val availInternalMemory = MemoryUtils.formatAvailableMemory(context)
        val totalInternalMemory = MemoryUtils.formatTotalMemory(context)
        val availInternalMemoryDouble = TypeConversionUtil.stringToDouble(availInternalMemory.replace("GB", ""))
        val totalInternalMemoryDouble = TypeConversionUtil.stringToDouble(totalInternalMemory.replace("GB", ""))
        // For example, 3.42 available and 7.6 total give progress 4 and max 8, and the text reads
        // 内存, a line break, then 4G/8G.
        val progress = Math.ceil(availInternalMemoryDouble).toInt()
        val max = Math.ceil(totalInternalMemoryDouble).toInt()
        progressBar.progress = progress
        progressBar.max = max
        tv.text =
            SpanUtils().append("内存").appendLine().append(progress.toString()).append("G/").append(max.toString())
                .append("G").create()
        tv.setTextColor(mWidgetBean.color.parseColor())
    }

    /**
     * TextClock views format their own time, so only colors are set here. tvTime is optional
     * because the small layout passes no fourth view.
     */
    private fun setColorTime(tvDate: TextClock, tvDay: TextClock, tvWeek: TextClock, tvTime: TextView? = null) {
        tvDate.setTextColor(mWidgetBean.color.parseColor())
        tvDay.setTextColor(mWidgetBean.color.parseColor())
        tvWeek.setTextColor(mWidgetBean.color.parseColor())
        tvTime?.setTextColor(mWidgetBean.color.parseColor())
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflates without attaching to this view and returns the root. Null is returned when the size
     * matches none of the three checks, and then every binding stays null.
     */
    override fun setBinding(): View? {
        if (isSmallSize(mWidgetBean.size)) {
            mBindingSmall = DeskTemplate20SmallBinding.inflate(LayoutInflater.from(context), this, false)
            return mBindingSmall?.root
        } else if (isMiddleSize(mWidgetBean.size)) {
            mBindingMiddle = DeskTemplate20MiddleBinding.inflate(LayoutInflater.from(context), this, false)
            return mBindingMiddle?.root
        } else if (isBigSize(mWidgetBean.size)) {
            mBindingBig = DeskTemplate20BigBinding.inflate(LayoutInflater.from(context), this, false)
            return mBindingBig?.root
        }
        return null
    }

    override fun showBg() {
        mBindingSmall?.let {
            // The small layout names its image views bgImage and borderImage, while the middle and
            // big layouts use ivBg and ivBorder. All three use the same default background
            // drawable.
            showWidgetBackgroundImage(mWidgetBean, it.bgImage, R.drawable.bg_widget_template_20)
            showWidgetBorderImage(mWidgetBean, it.borderImage)
        }
        mBindingMiddle?.let {
            showWidgetBackgroundImage(mWidgetBean, it.ivBg, R.drawable.bg_widget_template_20)
            showWidgetBorderImage(mWidgetBean, it.ivBorder)
        }
        mBindingBig?.let {
            showWidgetBackgroundImage(mWidgetBean, it.ivBg, R.drawable.bg_widget_template_20)
            showWidgetBorderImage(mWidgetBean, it.ivBorder)
        }
    }

    /**
     * Returns true for every size and state.
     */
    override fun needSecondUpdate(): Boolean {
        return true
    }

    /**
     * The small layout shows a subset: Wi-Fi, mobile data, storage, clock colors and battery.
     * width and height are not used.
     */
    override fun showDetailSmall(width: Int, height: Int) {
        mBindingSmall?.apply {
            setWifiStatus(wifiImage, wifiText)
            setMobileStatus(mobileImage, mobileText)
            setRom(remainMemoryNumText, middleMemoryText, remainMemoryText)
            setColorTime(dateClock, dayClock, weekClock)
            // The battery level comes from getCurrentElectricity, not from a live reading. The
            // attach-time callback passes each new level to saveCurrentElectricity.
            val mb = getCurrentElectricity()
            setElectricQuantity(mb, electricityProgress, electricityText)
        }
    }

    /**
     * The middle and big layouts share view ids, so the same calls run in the same order. Their
     * visible differences come from the layouts and from the isBigSize formatting in the Wi-Fi and
     * mobile helpers.
     */
    override fun showDetailMiddle(width: Int, height: Int) {
        mBindingMiddle?.apply {
            setRom(tvRemainMemoryNum, tvMiddleRemainMemory, tvRemainMemory)
            setWifiStatus(ivWifi, tvWifi)
            setMobileStatus(ivMobile, tvMobile)
            setAndroidVersion(tv, tv1)
            setDeviceModel(tvBottom)
            setDeviceBrightness(tvLight, ivLight)
            setBlueTooth(ivBlueTooth, tvBlueTooth)
            setMemoryInternal(progressInternal, tvMemoryInternal)
            setColorTime(tvDate, tvDay, tvWeek, tvTime)
            val mb = getCurrentElectricity()
            setElectricQuantity(mb, progressElectricity, tvElectricity)
        }
    }

    /**
     * Identical to showDetailMiddle except for the binding it reads.
     */
    override fun showDetailBig(width: Int, height: Int) {
        mBindingBig?.apply {
            setRom(tvRemainMemoryNum, tvMiddleRemainMemory, tvRemainMemory)
            setWifiStatus(ivWifi, tvWifi)
            setMobileStatus(ivMobile, tvMobile)
            setAndroidVersion(tv, tv1)
            setDeviceModel(tvBottom)
            setDeviceBrightness(tvLight, ivLight)
            setBlueTooth(ivBlueTooth, tvBlueTooth)
            setMemoryInternal(progressInternal, tvMemoryInternal)
            setColorTime(tvDate, tvDay, tvWeek, tvTime)
            val mb = getCurrentElectricity()
            setElectricQuantity(mb, progressElectricity, tvElectricity)
        }
    }

    /**
     * The list presentation reuses the detail rendering, and width and height are ignored.
     */
    override fun showList(width: Int, height: Int) {
        showDetail()
    }

    override fun update() {
        // Refreshes by running the template's full detail rendering again, which re-reads every
        // status through the set* helpers.
        showTemplateDetail()
    }

    /**
     * Creates a new callback on each attach and replaces the field, so the field always refers to
     * the callback that was registered last.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Store the new battery level and refresh whichever layout is shown
        mBatteryStatusChangedListener = object : BatteryMonitor.PicCallback {
            override fun onBatteryStatusChanged(event: BatteryMonitor.OnEmojiTypeSelectedListener) {
                event.apply {
                    // The level is stored before any views are updated, so a later showDetail call
                    // that reads getCurrentElectricity shows this value.
                    saveCurrentElectricity(level)
                    mBindingSmall?.let {
                        setElectricQuantity(level, it.electricityProgress, it.electricityText)
                    }
                    mBindingMiddle?.let {
                        setElectricQuantity(level, it.progressElectricity, it.tvElectricity)
                    }
                    mBindingBig?.let {
                        setElectricQuantity(level, it.progressElectricity, it.tvElectricity)
                    }
                }
            }
        }
        // The cast is needed because the field is a mutable var, which Kotlin cannot smart-cast to
        // non-null.
        BatteryMonitor.register(mBatteryStatusChangedListener as BatteryMonitor.PicCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters the instance held in the field. The field is not cleared, and the next
        // attach overwrites it.
        mBatteryStatusChangedListener?.let {
            BatteryMonitor.unregister(it)
        }
    }

}
