package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.activity.CreateShortCutActivity

/**
 * Injects the presenter of one CreateShortCutActivity.
 */
interface CreateShortCutComponent {
    fun inject(activity: CreateShortCutActivity)
}
