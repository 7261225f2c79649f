package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.activity.ThemeDetailActivity

/**
 * Injects the presenter of one ThemeDetailActivity.
 */
interface ThemeDetailComponent {
    fun inject(activity: ThemeDetailActivity)
}
