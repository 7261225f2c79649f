package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.activity.ChooseStartAppActivity

/**
 * Injects the presenter of one ChooseStartAppActivity.
 */
interface ChooseStartAppComponent {
    fun inject(activity: ChooseStartAppActivity)
}
