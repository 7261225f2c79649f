/*
 * Contract with one inject method that takes a CircleListFragment.
 */
package circle.main.di

import circle.main.mvp.ui.fragment.CircleListFragment

interface CircleListFragmentInjector {
    fun inject(fragment: CircleListFragment)
}
