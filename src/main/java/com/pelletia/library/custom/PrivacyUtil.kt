package com.pelletia.library.custom

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import cn.nt.lib.analytics.NTAnalytics
import cn.nt.lib.analytics.NTPrivacy
import cn.nt.lib.analytics.device.DeviceIdHelper
import com.blankj.utilcode.util.DeviceUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.pelletia.library.AppLifecyclesImpl

/**
 * Every identifier getter returns "" until privacy consent is given, so callers must treat an
 * empty result as unknown.
 */
object PrivacyUtil{

    /**
     * 获取设备的唯一标识（没同意隐私政策时返回空字符串）
     * @return String
     */
    fun getAndroidID(): String {
        return if (AppCommonDataExt.isAgreePrivacy) {
            DeviceUtils.getAndroidID()
        } else {
            ""
        }
    }

    /**
     * 获取设备的型号
     * @return String
     */
    fun getDeviceModel(): String {
        return if (AppCommonDataExt.isAgreePrivacy) {
            DeviceUtils.getModel()
        } else {
            ""
        }
    }

    /**
     * 获取设备定位（没同意隐私政策时返回空字符串）
     * @return String
     */
    fun getLocationWithString():String{
        // Needs consent and both fine and coarse location permission.
        return if (AppCommonDataExt.isAgreePrivacy && hasLocationPermission()){
            AppCommonDataExt.getLocation()
        }else{
            ""
        }
    }

    /**
     * 获取设备的移动国家码
     * @return String
     */
    fun getMCC(): String {
        return if (AppCommonDataExt.isAgreePrivacy) {
            (com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager).networkOperator.orEmpty().take(3)
        } else {
            ""
        }
    }

    /**
     * 获取设备的移动网络码
     * @return String
     */
    fun getMNC(): String {
        return if (AppCommonDataExt.isAgreePrivacy) {
            (com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager).networkOperator.orEmpty().drop(3)
        } else {
            ""
        }
    }

    /**
     * 获取设备的MAC地址（没同意隐私政策时返回空字符串）
     * @return String
     */
    fun getMacAddress(): String {
        var macAddressValue = if (AppCommonDataExt.isAgreePrivacy){
            // When isAfter33() is true the MAC is always empty, even with consent.
            if (SDKUtil.isAfter33()) {
                ""
            } else {
                var mac = AppCommonDataExt.getMacAddress()
                // The lookup result is saved even when empty, so an empty result triggers a new
                // lookup on the next call.
                if (mac.isEmpty()) {
                    mac = DeviceUtils.getMacAddress()
                    AppCommonDataExt.saveMacAddress(mac)
                }
                mac
            }
        } else {
            ""
        }
        return macAddressValue
    }

    /**
     * 获取设备的IMEI（没同意隐私政策时返回空字符串）
     * @return String
     */
    fun getNTIMEI(): String {
        return if (AppCommonDataExt.isAgreePrivacy){
            // Any exception from the IMEI read becomes "".
            try{
                NTAnalytics.getIMEI()
            }catch (e:Exception){
                ""
            }
        }else{
            ""
        }
    }

    /**
     * 获取设备的唯一标识 (没同意隐私政策时返回空字符串)
     * @return String
     */
    fun getOaid(): String {
        return if (AppCommonDataExt.isAgreePrivacy){
            // Empty until initOaid's callback has saved a non-empty value.
            AppCommonDataExt.getOaid()
        }else{
            ""
        }
    }

    /**
     * 获取设备的唯一ID(没同意隐私政策时返回空字符串)
     * @return String
     */
    fun getUUID(): String {
        "isAgreePirvacy: ${AppCommonDataExt.isAgreePrivacy}".loggerE("devtag")
        return if (AppCommonDataExt.isAgreePrivacy){
            DeviceIdHelper.getDeviceId(AppLifecyclesImpl.appContext)
        }else{
            ""
        }
    }

    /**
     * 检测指定的无障碍服务的状态，是否处于开启状态
     *
     * @param service Class AccessibilityService的子类的Class
     * @param cxt     Context 上下文
     * @return Boolean 开启状态
     */
    fun hasAccessiblePermission(service: Class<*>, cxt: Context): Boolean {
        // Any Throwable, including a failed settings read, ends in false.
        try {
            val ok =
                Settings.Secure.getInt(cxt.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0)
            // The global accessibility switch must be 1 before the service list is consulted.
            if (ok != 1) {
                return false
            }
            // The value read for this key is treated as the colon-separated list of enabled
            // services.
            val str = NTPrivacy.getAnalyAndroidId(cxt.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            if (!TextUtils.isEmpty(str)) {
                val splitter = TextUtils.SimpleStringSplitter(':')
                splitter.setString(str)
                while (splitter.hasNext()) {
                    // Entries have the form package/fully.qualified.ServiceClass, e.g.
                    // com.example/com.example.MyService; case is ignored.
                    if (splitter.next().equals(
                                cxt.packageName + "/" + service.name, ignoreCase = true)) {
                        return true
                    }
                }
            }
        } catch (e: Throwable) {
            e.message.toString().loggerE("accessibility")
        }
        return false
    }

    /**
     * 判断是否有悬浮窗权限
     * @param context Context
     * @return Boolean
     */
    fun hasFloatWindowPermission(context: Context): Boolean {
        // Below API 23 overlay permission comes with install, so true is returned unchecked.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context) //悬浮窗权限是否已开启
        } else {
            true
        }
    }

    /**
     * 获取设备位置信息权限是否开启
     * @return Boolean
     */
    fun hasLocationPermission(): Boolean {
        // Both permissions are required; one alone yields false.
        return if (SDKUtil.isAfter23()) {
            ContextCompat.checkSelfPermission(AppLifecyclesImpl.appContext, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(AppLifecyclesImpl.appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * 判断是否忽略电池优化
     * @param context Activity
     * @return Boolean
     */
    @SuppressLint("ServiceCast")
    fun hasPowerSavingPermission(context: Context): Boolean {
        //判断当前版本是否兼容目标版本的方法
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            //是否已经忽略电池优化
            powerManager.isIgnoringBatteryOptimizations(context.packageName)
        } else {
            true
        }
    }

    /**
     * 判断有无查看手机当前运行app权限
     * @param context Context
     * @return Boolean
     */
    @SuppressLint("ServiceCast")
    fun hasSeeUseTaskPermission(context: Context): Boolean {
        var hasUseTask = false
        try {
            // Below KitKat the result is true with no check. On 19 to 21 mode stays 0, which is
            // MODE_ALLOWED, so true as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val appOpsManager =
                        context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
                var mode = 0
                // 大于21时才检查使用情况访问权限
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    // A null AppOpsManager throws here and is caught, giving false.
                    mode = appOpsManager!!.
                    checkOpNoThrow("android:get_usage_stats", Process.myUid(), context.packageName)
                }
                if (mode != AppOpsManager.MODE_ALLOWED) {
                    return hasUseTask
                }
            }
            hasUseTask = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hasUseTask
    }

    /**
     * 获取OAID
     */
    fun initOaid(){
        // The result arrives asynchronously; an empty OAID is not saved, so a previously stored
        // value is kept.
        MdidSdkHelper.InitSdk(AppLifecyclesImpl.appContext, true, IIdentifierListener {
            supplier ->
            if(supplier!=null && !TextUtils.isEmpty(supplier.oaid)){
                AppCommonDataExt.saveOaid(supplier.oaid)
            }
        })
    }

    /**
     * 跳转设置页 开启无障碍 辅助服务功能
     * @param context Context
     */
    fun jumpAccessiblePermissionPage(context: Context) {
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        // NEW_TASK lets a non-Activity context start the settings screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 跳到权限设置页
     * @param context Context
     */
    fun jumpPowerSavingPage(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Android 6.0以上用过权限判断
            try {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                // This action requires the package: URI; a missing handler is caught and ignored.
                intent.data = Uri.parse("package:" + context.packageName)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            //Android 6.0以下通过跳转权限设置页面
            try {
                val intent = Intent("android.intent.action.MAIN")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addCategory("android.intent.category.LAUNCHER")
                val cmp = ComponentName.unflattenFromString("com.android.settings/.Settings")
                intent.setComponent(cmp)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    //跳转系统自带保活界面
    fun jumpSkinKeepLive(act: Activity, string: String) {
        MyIntentWrapper.whiteListMatters(act, string)
    }
}
