/*
 * Sets up third-party SDKs: Umeng analytics and sharing, NT analytics and AMap privacy consent,
 * and records Umeng profile sign-in and sign-out. preInit acts only on the main thread. initUm
 * configures and starts Umeng, then calls delayInit, which sets share platforms, starts NT
 * analytics and finally sets the AMap privacy flags. Umeng and NT analytics both take their
 * channel from getChannel.
 */
package com.pelletia.library.custom

import android.content.Context
import android.os.Looper

import cn.nt.lib.analytics.AnalyticsOaidPemCallBack
import cn.nt.lib.analytics.NTAnalytics

import com.amap.api.location.AMapLocationClient
import com.meituan.android.walle.WalleChannelReader
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.pelletia.library.AppLifecyclesImpl

object UMTools {
    /**
     * 主要进行第三方SDK延迟加载，
     */
    private fun delayInit(ct: Context) {
        loggerE("delayInit", "zzs")
        initShare(ct)
        initValmeVikAnalytics(ct, "YOUR_NT_APP_ID", "YOUR_NT_APP_KEY", getChannel())
        /**高德隐私合规 */
        initAMap(ct)
    }

    private fun initAMap(context: Context){
        AMapLocationClient.updatePrivacyShow(context,true,true)
        AMapLocationClient.updatePrivacyAgree(context,true)
    }

    /**
     * 初始化统计
     */
    private fun initValmeVikAnalytics(ct: Context, appId: String, appKey: String, channel: String) {
        // The fifth argument is 1 for a VIP user and 0 otherwise, so it reflects the VIP state at
        // the moment initUm runs.
        NTAnalytics.init(ct, appId, appKey, channel, if (UserInfoExt.isVip()) 1 else 0,
            object : AnalyticsOaidPemCallBack {
                override fun onGetOaidPemSucess() {
                    loggerE("oaid: ${NTAnalytics.getOaid()}", "zzs")
                }
            })
        NTAnalytics.setDebug(false)
    }

    /**
     * 初始化分享
     */
    private fun initShare(ct: Context) {
        // Share keys come from parseStringMate, and the WeChat provider authority is the package
        // name plus ".provider", the same value preInit sets.
        PlatformConfig.setQQZone(parseStringMate("QQ_APP_ID"), parseStringMate("QQ_APP_KEY"))
        // 微信 appid appsecret
        PlatformConfig.setWeixin(parseStringMate("WECHAT_APP_ID"), parseStringMate("WECHAT_APP_SECRET"))
        //设置分享文件路径
        PlatformConfig.setQQFileProvider("com.android.valmevik.lordador.fileprovider")
        //微信分享文件路径
        PlatformConfig.setWXFileProvider(ct.packageName + ".provider")

    }

    /**
     * pushSecret defaults to null and goes straight to UMConfigure.init. delayInit runs only after
     * that init call.
     */
    fun initUm(ct: Context, pushSecret: String? = null) {
        Tencent.setIsPermissionGranted(true)
        // 关闭Android端调试日志
        UMConfigure.setLogEnabled(false)
        val mode = MobclickAgent.PageMode.AUTO
        // 自动收集页面路径不需要额外添加代码
        MobclickAgent.setPageCollectionMode(mode)
        //多进程添加这行
        UMConfigure.setProcessEvent(true)

        //如果使用了华为Push，则传入证书Secret，若未使用华为第三方推送则可以传入null
        UMConfigure.init(ct, parseStringMate("UMENG_APP_KEY"), getChannel(), UMConfigure.DEVICE_TYPE_PHONE, pushSecret)

        //其余第三方SDK初始化
        delayInit(ct)
    }

    /**
     * 友盟预初始化，仅在主线程执行
     */
    fun preInit(ct: Context) {
        // Off the main thread the whole call is skipped, including the WeChat file provider setup
        // below.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return
        }
        UMConfigure.preInit(
            ct,
            parseStringMate("UMENG_APP_KEY"),
            getChannel()
        )
        //微信分享文件路径
        PlatformConfig.setWXFileProvider(ct.packageName + ".provider")
    }

    fun getChannel(): String {
        // Falls back to "gov" when Walle returns null, so callers always get a non-null channel.
        return WalleChannelReader.getChannel(AppLifecyclesImpl.appContext) ?: "gov"
    }

    private fun initRangersApp(context: Context) {
    }

    fun startUser(userId:String){
        // An empty id returns early, so no sign-in is sent to MobclickAgent.
        if(userId.isEmpty())return
        MobclickAgent.onProfileSignIn(userId)
    }

    fun stopUser(){
        MobclickAgent.onProfileSignOff()
    }
}
