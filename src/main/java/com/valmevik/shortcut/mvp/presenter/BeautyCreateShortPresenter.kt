/*
 * Presenter behind the app-chooser and shortcut-creation screen. loadAppIcons runs
 * IconPrepareSubscriber through an Observable bound to the view's lifecycle. That subscriber fills
 * in chooseAppBean and the IconBean at position, and the view then shows the chooser with those
 * same objects. To create a shortcut, downloadIconForFragment finds the host activity and
 * downloadIcon fetches the icon. It then swaps icon_img for the downloaded result, and
 * createShortIcon passes name, icon path and scheme to ShortCutUtil.createShortcut.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.mvp.contract.ChooseAppView
import com.valmevik.shortcut.mvp.contract.WallpaperModel
import com.valmevik.shortcut.net.AppInfo
import com.valmevik.shortcut.net.ChooseAppBean
import com.valmevik.shortcut.net.IconBean
import com.valmevik.shortcut.net.ShortcutInfo
import com.valmevik.shortcut.util.ShortCutUtil
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class BeautyCreateShortPresenter @Inject constructor(model: WallpaperModel, rootView: ChooseAppView) : BasePresenter<WallpaperModel, ChooseAppView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader


    private fun createShortIcon(iconBean: IconBean, context: FragmentActivity, fragmentManager: FragmentManager) {
        // The scheme field becomes the third ShortcutInfo argument, named packageName here.
        // IconPrepareSubscriber writes appInfo.packageName into scheme, so the two stay
        // consistent.
        safeLet(iconBean.app_name, iconBean.icon_img, iconBean.scheme) { name, path, packageName ->
            ShortCutUtil.createShortcut(context, ShortcutInfo(name, path, packageName), fragmentManager)
        }
    }

    private fun downloadIcon(iconBean: IconBean, context: FragmentActivity, fragmentManager: FragmentManager) {
        // When icon_img is null, nothing happens: no loading indicator, no toast and no shortcut.
        iconBean.icon_img?.let {
            context.showLoading("图标下载中...")
            FileDownUtils.instance().downSignalNoRequestPermission(it, true, false) {
                onSuccess {
                    hideLoading()
                    // icon_img is overwritten with the first entry of the success result, so later
                    // steps use the downloaded location instead of the original value. This relies
                    // on the callback delivering at least one entry.
                    iconBean.icon_img = it[0]
                    // The shortcut is created only after the download succeeds, so ShortcutInfo
                    // always receives the replaced icon_img.
                    createShortIcon(iconBean, context, fragmentManager)
                }
                onFail {
                    // The indicator is hidden on both paths, so a failed download does not leave
                    // the loading dialog up.
                    hideLoading()
                    showToastShort("生成失败，请联系客服")
                }
            }
        }
    }

    fun downloadIconForFragment(iconBean: IconBean, fragmentManager: FragmentManager) {
        // mRootView must be a Fragment here or the cast throws. A fragment that is not attached to
        // an activity makes this return silently.
        val activity = (mRootView as Fragment).activity ?: return
        downloadIcon(iconBean, activity, fragmentManager)
    }

    /**
     * A null mAppInfo does nothing. chooseAppBean and iconBeans are changed in place by
     * IconPrepareSubscriber, so the view receives the same updated instances.
     */
    fun loadAppIcons(mAppInfo: AppInfo?, iconBeans: List<IconBean>, chooseAppBean: ChooseAppBean, position: Int) {
        mAppInfo?.let {
            IconPrepareSubscriber(iconBeans, mAppInfo, chooseAppBean, position).run {
                Observable.create(this)
                        .applyIoSchedulers()
                        .bindLifecycleToDestory(mRootView)
                        .subscribe(object : Observer<String> {
                            override fun onComplete() {
                            }

                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(t: String) {
                                //加载完毕
                                if (t == "") {
                                    // IconPrepareSubscriber emits an empty string once preparation
                                    // is done, which selects this branch. Any other emitted text
                                    // is shown as a message instead.
                                    mRootView.showChooseApp(chooseAppBean, iconBeans, position)
                                } else {
                                    mRootView.showMessage2(t)
                                }
                            }

                            // Errors go both to the shared RxErrorHandler and to the view. The
                            // view falls back to toString when the throwable has no message.
                            override fun onError(e: Throwable) {
                                errorHandler.handlerFactory.handleError(e)
                                mRootView.showMessage2(e.message ?: e.toString())
                            }
                        })
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
