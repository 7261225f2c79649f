package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.activity.ShortCutMainActivity

/**
 * Injects the presenter of one ShortCutMainActivity.
 */
interface ShortCutMainComponent {
    fun inject(activity: ShortCutMainActivity)
}
