package selroZo.main.dagger

import selroZo.main.mvp.ui.activity.SkinSettingActivity

/**
 * Implemented by a component to fill the injected fields of a SkinSettingActivity.
 */
interface SkinSettingActivityInjector {
    fun inject(activity: SkinSettingActivity)
}
