package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.activity.UseThemeActivity

/**
 * Injects the presenter of one UseThemeActivity.
 */
interface UseThemeComponent {
    fun inject(activity: UseThemeActivity)
}
