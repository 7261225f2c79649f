package com.valmevik.shortcut.mvp.presenter

import android.graphics.BitmapFactory
import com.valmevik.shortcut.R
import com.valmevik.shortcut.net.AppInfo
import com.valmevik.shortcut.net.ChooseAppBean
import com.valmevik.shortcut.net.IconBean
import com.valmevik.shortcut.util.ShortCutUtil
import com.pelletia.library.AppLifecyclesImpl
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** 准备图片资源 */
internal class IconPrepareSubscriber(private val iconBeans: List<IconBean>,
                                     private val appInfo: AppInfo,
                                     private val chooseAppBean: ChooseAppBean,
                                     private val position: Int) : ObservableOnSubscribe<String> {
    /**
     * Fills chooseAppBean and the IconBean at position from appInfo, then emits "" so the
     * presenter shows the chooser. position must be a valid index when iconBeans is non-empty. Uses ic_choose_app
     * when packageName is null or no icon bytes come back.
     */
    override fun subscribe(emitter: ObservableEmitter<String>) {
        if (iconBeans.size == 0) {
            //应用
            appInfo.packageName?.let { packageName ->
                ShortCutUtil.getIconBytes(AppLifecyclesImpl.appContext, packageName, appInfo.iconRes)
            }?.let { bytes ->
                chooseAppBean.oldAppIcon = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } ?: kotlin.run {
                chooseAppBean.oldAppIcon = BitmapFactory.decodeResource(AppLifecyclesImpl.appContext.resources, R.mipmap.ic_choose_app)
            }

            chooseAppBean.packageName = appInfo.packageName

            iconBeans.getOrNull(position)?.app_name = appInfo.name
            // scheme becomes "" rather than null when packageName is null, so createShortIcon's
            // null check never blocks on scheme.
            iconBeans.getOrNull(position)?.scheme = appInfo.packageName ?: ""

        } else {
            //应用
            appInfo.packageName?.let { packageName ->
                ShortCutUtil.getIconBytes(AppLifecyclesImpl.appContext, packageName, appInfo.iconRes)
            }?.let { bytes ->
                chooseAppBean.oldAppIcon = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } ?: kotlin.run {
                chooseAppBean.oldAppIcon = BitmapFactory.decodeResource(AppLifecyclesImpl.appContext.resources, R.mipmap.ic_choose_app)
            }

            chooseAppBean.packageName = appInfo.packageName

            iconBeans[position].app_name = appInfo.name
            iconBeans[position].scheme = appInfo.packageName ?: ""

            // Install is set to false only when iconBeans is non-empty.
            chooseAppBean.isInstall = false
        }
        emitter.onNext("")
    }
}
