/*
 * Declares one inject method through which a HomeFragment receives its dependencies.
 */
package home.main.b.inject

import home.main.mvp.ui.fragment.HomeFragment

interface RecommendFragmentInjector {
    fun inject(fragment: HomeFragment)
}
