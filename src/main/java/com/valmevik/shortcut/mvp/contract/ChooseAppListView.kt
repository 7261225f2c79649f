/*
 * A view contract for choosing apps. showTip already forwards to IView's showMessage, so
 * implementers only need to supply showAppInfo and showChooseAppList.
 */
package com.valmevik.shortcut.mvp.contract

import com.valmevik.shortcut.net.AppInfo
import com.valmevik.shortcut.net.ChooseAppBean

import java.util.HashMap

import com.jess.arms.mvp.IView

interface ChooseAppListView : IView {
    fun showTip(message: String) = showMessage(message)
    fun showAppInfo(chooseAppBean: ChooseAppBean, tempAppMap: HashMap<String, AppInfo>, i: Int)
    fun showChooseAppList(list: MutableList<ChooseAppBean>)
}
