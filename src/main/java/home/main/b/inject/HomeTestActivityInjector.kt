/*
 * Declares one inject method through which a HomeTestActivity receives its dependencies.
 */
package home.main.b.inject

import home.main.mvp.ui.activity.HomeTestActivity

interface HomeTestActivityInjector {
    fun inject(activity: HomeTestActivity)
}
