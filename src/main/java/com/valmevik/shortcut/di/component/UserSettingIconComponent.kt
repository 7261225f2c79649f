package com.valmevik.shortcut.di.component

import com.valmevik.shortcut.mvp.ui.activity.UserSettingIconActivity

/**
 * Injects the presenter of one UserSettingIconActivity.
 */
interface UserSettingIconComponent {
    fun inject(activity: UserSettingIconActivity)
}
