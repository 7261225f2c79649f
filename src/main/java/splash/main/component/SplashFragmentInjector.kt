/*
 * Declares one inject method that takes a SplashFragment and returns nothing.
 */
package splash.main.component

import splash.main.mvp.ui.fragment.SplashFragment

interface SplashFragmentInjector {
    fun inject(fragment: SplashFragment)
}
