package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.activity.ChooseIconActivity

/**
 * Injects the presenter of one ChooseIconActivity.
 */
interface ChooseIconComponent {
    fun inject(activity: ChooseIconActivity)
}
