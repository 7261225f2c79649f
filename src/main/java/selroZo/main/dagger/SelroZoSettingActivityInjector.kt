package selroZo.main.dagger

import selroZo.main.mvp.ui.activity.SelroZoSettingActivity

/**
 * Implemented by a component to fill the injected fields of a SelroZoSettingActivity.
 */
interface SelroZoSettingActivityInjector {
    fun inject(activity: SelroZoSettingActivity)
}
