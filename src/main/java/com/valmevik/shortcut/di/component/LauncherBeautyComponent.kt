package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.activity.LauncherBeautyActivity

/**
 * Injects the presenter of one LauncherBeautyActivity.
 */
interface LauncherBeautyComponent {
    fun inject(activity: LauncherBeautyActivity)
}
