package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.activity.BeautyCreateShortCutActivity

/**
 * Injects the presenter of one BeautyCreateShortCutActivity.
 */
interface BeautyCreateShortCutComponent {
    fun inject(activity: BeautyCreateShortCutActivity)
}
