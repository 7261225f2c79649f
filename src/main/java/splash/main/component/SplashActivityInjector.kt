/*
 * Declares one inject method that takes a SplashActivity and returns nothing.
 */
package splash.main.component

import splash.main.mvp.ui.activity.SplashActivity

interface SplashActivityInjector {
    fun inject(activity: SplashActivity)
}
