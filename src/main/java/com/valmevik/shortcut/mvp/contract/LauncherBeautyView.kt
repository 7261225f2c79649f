package com.valmevik.shortcut.mvp.contract

import com.valmevik.shortcut.net.LauncherBeautyBean

/**
 * Adds no members; everything comes from IListView typed with LauncherBeautyBean.
 */
interface LauncherBeautyView : com.jess.arms.mvp.IListView<LauncherBeautyBean>{
}
