/*
 * Declares one inject method that takes a PrivacyFragment and returns nothing.
 */
package splash.main.component

import splash.main.mvp.ui.fragment.PrivacyFragment

interface PrivacyFragmentInjector {
    fun inject(fragment: PrivacyFragment)
}
