/*
 * Reacts to each accessibility event by choosing an overlay from the event's package name. The
 * video skin overlay is shown in mode 0 for PKG_QQ or PKG_QQ_PLUGIN, or mode 1 for PKG_MM, when
 * the matching SkinConfig flag is set. The desk effect window is shown on the current home app
 * when isOnlyShowInDesk is set. Branches are tested in order and the first match wins. A branch
 * that shows one overlay hides the other, while system UI and the two Huawei packages leave both
 * as they were.
 */
package selroZo.main.mvp.ui.service

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.loggerE
import selroZo.main.desk.DeskEffectWindow
import selroZo.main.desk.DeskHelper
import selroZo.main.desk.SkinConfig
import selroZo.main.desk.VideoSkinOverlay

class AccessibilityHelpService : AccessibilityService() {

    private val skinWindow by lazy { VideoSkinOverlay() }
    private val deskWindow by lazy { DeskEffectWindow() }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // The home package is looked up on every event, so a change of default launcher takes
        // effect without restarting the service.
        val deskPkg = DeskHelper.getHomePackageName(AppLifecyclesImpl.appContext)
        val type = event?.eventType
        val pkg = event?.packageName
        val clazz = event?.className.toString()
        // These chat-package branches come before the home-package branch, so if the launcher
        // shared one of these packages, the skin overlay would win.
        if ((pkg == PKG_QQ || pkg == PKG_QQ_PLUGIN) && SkinConfig.isOnlyShowInQq) {
            skinWindow.show(0)
            deskWindow.dismiss()
        } else if (pkg == PKG_MM && SkinConfig.isOnlyShowInWx) {
            skinWindow.show(1)
            deskWindow.dismiss()
        } else if (pkg == PKG_XJL) {
            //在小精灵app
            if (AppCommonDataExt.isInXjlApp()) {
                loggerE("小精灵++$pkg", TAG)
                skinWindow.release()
                deskWindow.dismiss()
            }
        }else if (pkg == PKG_SYSTEM_UI || PKG_HUAWEI_TOTEMWEATHER == pkg || PKG_HUAWEI_SCREENRECORDER == pkg) {
            //系统UI及华为特殊界面不做处理
        } else if (pkg == deskPkg && SkinConfig.isOnlyShowInDesk) {
            deskWindow.show()
            skinWindow.release()
            loggerE("系统UI++$pkg", TAG)
        } else {
            skinWindow.release()
            deskWindow.dismiss()
            loggerE("不是系统UI++$pkg", TAG)
        }
    }

    override fun onInterrupt() {
        loggerE("onInterrupt", TAG)
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
    }

    companion object {
        private const val TAG = "AccessibilityHelpService"
        private const val PKG_XJL = "com.android.valmevik.lordador"
        private const val PKG_QQ = "com.tencent.mobileqq"
        private const val PKG_QQ_PLUGIN = "com.tencent.android.qqdownloader"
        private const val PKG_MM = "com.tencent.mm"
        private const val PKG_SYSTEM_UI = "com.android.systemui"
        private const val PKG_HUAWEI_SCREENRECORDER = "com.huawei.screenrecorder"
        private const val PKG_HUAWEI_TOTEMWEATHER = "com.huawei.android.totemweather"
    }
}
