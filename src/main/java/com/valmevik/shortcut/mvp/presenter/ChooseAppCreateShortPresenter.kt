/*
 * Turns an IconBean into a home-screen shortcut for the fragment that acts as the view.
 * prepareShortIcon finds the fragment's host activity, and downloadIcon fetches the icon while a
 * loading indicator shows. On success, downloadIcon swaps icon_img for the downloaded result and
 * calls createShortIcon, which passes name, image and scheme to ShortCutUtil.createShortcut. The
 * order matters: icon_img holds the URL before the download and the first download result after
 * it.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.mvp.contract.SearchModel
import com.valmevik.shortcut.mvp.contract.SearchView
import com.valmevik.shortcut.net.IconBean
import com.valmevik.shortcut.net.ShortcutInfo
import com.valmevik.shortcut.util.ShortCutUtil
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class ChooseAppCreateShortPresenter(model: SearchModel, rootView: SearchView)
    :BasePresenter<SearchModel, SearchView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var dataCache: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * safeLet gates on app_name, icon_img and scheme, and its lambda receives them as name, img
     * and link; forceExe and isShowDialog pass straight through to ShortCutUtil.
     */
    private fun createShortIcon(iconBean: IconBean, context: FragmentActivity, fragmentManager: FragmentManager, forceExe: Boolean, isShowDialog: Boolean) {
        safeLet(iconBean.app_name, iconBean.icon_img, iconBean.scheme) { name, img, link ->
            ShortCutUtil.createShortcut(context, ShortcutInfo(name, img, link), fragmentManager, forceExe, isShowDialog)
        }
    }

    private fun downloadIcon(iconBean: IconBean, context: FragmentActivity, fragmentManager: FragmentManager, forceExe: Boolean, isShowDialog: Boolean) {
        iconBean.let {
            // When icon_img is null the call does nothing at all: no loading indicator, no
            // shortcut and no toast.
            it.icon_img?.let { url ->
                showLoading(context, "图标下载中...")
                FileDownUtils.instance().downSignalNoRequestPermission(url, true, false) {
                    onSuccess {
                        // The loading indicator shown above is hidden on both outcomes before
                        // anything else happens.
                        hideLoading()
                        // The first entry of the download result overwrites the URL, so
                        // createShortIcon builds the shortcut from the downloaded value.
                        iconBean.icon_img = it[0]
                        createShortIcon(iconBean, context, fragmentManager, forceExe, isShowDialog)
                    }
                    onFail {
                        // On a failed download no shortcut is made; the user only sees a short
                        // toast.
                        hideLoading()
                        showToastShort("生成失败，请联系客服")
                    }
                }
            }
        }
    }

    /**
     * This is the view's entry point; mRootView is cast to Fragment, so the view must be a
     * Fragment. If the fragment has no activity, the request is dropped.
     */
    fun prepareShortIcon(iconBean: IconBean, fragmentManager: FragmentManager, forceExe: Boolean, isShowDialog: Boolean) {
        (mRootView as Fragment).activity?.let {
            downloadIcon(iconBean, it, fragmentManager, forceExe, isShowDialog)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
