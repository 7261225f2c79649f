package com.valmevik.shortcut.mvp.contract

import com.valmevik.shortcut.net.LauncherBeautyBean

/**
 * Same IListView<LauncherBeautyBean> base as LauncherBeautyView, plus showMessage3.
 */
interface LauncherBeautyPresenter2 : com.jess.arms.mvp.IListView<LauncherBeautyBean>{
    fun showMessage3(name: String?)
}
