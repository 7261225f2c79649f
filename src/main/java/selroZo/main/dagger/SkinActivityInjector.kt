package selroZo.main.dagger

import selroZo.main.mvp.ui.activity.SkinActivity

/**
 * Implemented by a component to fill the injected fields of a SkinActivity.
 */
interface SkinActivityInjector {
    fun inject(activity: SkinActivity)
}
