package mellaTor.main.component

import mellaTor.main.mvp.ui.activity.MellaTorActivity

/**
 * Entry point that supplies dependencies to a MellaTorActivity.
 */
interface MellaTorComponent {
    fun inject(activity: MellaTorActivity)
}
