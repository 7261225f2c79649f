/*
 * Refreshes unit-20 widgets on battery, Wi-Fi, connectivity, Bluetooth and screen-brightness
 * changes, but only while such widgets exist. The companion holds the one registered receiver and
 * a single brightness ContentObserver. reRegister first tears down whatever is held, then
 * registers a fresh receiver on the application context together with the observer. Battery
 * changes go through BatteryLevelRunnable so that only a real level change refreshes, while the
 * other actions refresh every time.
 */
package widget.main.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import com.blankj.utilcode.util.ThreadUtils
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.loggerE

import widget.main.hasUnit20Widgets
import widget.main.updateUnit20Widgets

/**
 * 监听电量、WiFi、移动数据、蓝牙状态及屏幕亮度的变化，并刷新组件；
 * 电量只有与记录的值不同时才刷新。
 */
class SystemStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        loggerE("onReceive","StateTag")
        if ("android.intent.action.BATTERY_CHANGED" == intent.action) {
            //当前电量变化 系统会发送广播通知
            ThreadUtils.runOnUiThread(BatteryLevelRunnable(intent))
        } else if (WifiManager.WIFI_STATE_CHANGED_ACTION == intent.action) {
            updateUnit20Widgets()
            loggerE("wifi打开","StateTag")
        } else if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            updateUnit20Widgets()
            loggerE("移动数据打开","StateTag")
        } else if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
            updateUnit20Widgets()
            loggerE("蓝牙打开","StateTag")
        }
    }

    companion object {

        /**
         * The currently registered receiver, or null when none is registered. unregisterAll uses
         * it to decide whether anything needs tearing down.
         */
        private var instance: SystemStateReceiver? = null

        /**
         * Created once with the companion on a main-looper Handler, so onChange runs on the main
         * thread. The same object is registered and unregistered each time.
         */
        private val contentObserver: ContentObserver =
            object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean) {
                    super.onChange(selfChange)
                    //监听到亮度变化刷新组件
                    updateUnit20Widgets()
                }
            }

        fun getContentObserver(): ContentObserver {
            return contentObserver
        }

        fun getInstance(): SystemStateReceiver? {
            return instance
        }

        fun setInstance(instance: SystemStateReceiver?) {
            this.instance = instance
        }

        /**
         * 注册亮度变化监听事件
         */
        private fun registerBrightnessObserver() {
            //注册一个亮度监听
            val resolver = AppLifecyclesImpl.appContext.contentResolver
            resolver?.registerContentObserver(
                Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
                true, contentObserver
            )
        }

        /**
         * 注销后，有相关组件时重新注册广播与亮度监听
         */
        fun reRegister() {
            // Unregistering first keeps at most one receiver registered. Each
            // registerStateReceiver creates a new instance, so calling reRegister twice does not
            // double the refreshes.
            unregisterAll()
            // With no unit-20 widgets left, both the receiver and the observer stay unregistered,
            // which stops all listening.
            if (hasUnit20Widgets()) {
                registerStateReceiver()
                registerBrightnessObserver()
            }
        }

        /**
         * 注册系统状态变化监听广播事件
         */
        private fun registerStateReceiver() {
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            // The new receiver is stored before it is registered so that unregisterAll can find
            // and remove it later.
            instance = SystemStateReceiver()
            AppLifecyclesImpl.appContext.registerReceiver(instance, intentFilter)
        }

        /**
         * 注销
         */
        private fun unregisterAll() {
            // Unregistering happens whenever a receiver is held, whether or not unit-20 widgets
            // still exist.
            if (null != getInstance()) {
                //注销系统状态广播
                val receiver = getInstance()
                if (null != receiver) {
                    AppLifecyclesImpl.appContext.unregisterReceiver(receiver)
                    setInstance(null)
                }
                //注销亮度变化
                val resolver = AppLifecyclesImpl.appContext.contentResolver
                // The observer is only removed inside the instance check. This works because
                // reRegister always registers the observer together with a receiver.
                resolver?.unregisterContentObserver(getContentObserver())
            }
        }
    }

}
