package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.activity.BeautyCompleteActivity

/**
 * Injects the presenter of one BeautyCompleteActivity.
 */
interface BeautyCompleteComponent {
    fun inject(activity: BeautyCompleteActivity)
}
