/*
 * Declares one inject method that takes a MainActivity and returns nothing.
 */
package splash.main.component

import splash.main.mvp.ui.activity.MainActivity

interface MainActivityInjector {
    fun inject(activity: MainActivity)
}
