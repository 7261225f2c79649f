/*
 * Declares one inject method through which a HotFragment receives its dependencies.
 */
package home.main.b.inject

import home.main.mvp.ui.fragment.HotFragment

interface HotFragmentInjector {
    fun inject(fragment: HotFragment)
}
