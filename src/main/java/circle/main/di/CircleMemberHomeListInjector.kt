/*
 * Contract with one inject method that takes a CircleMemberHomeListFragment.
 */
package circle.main.di

import circle.main.mvp.ui.fragment.CircleMemberHomeListFragment

interface CircleMemberHomeListInjector {
    fun inject(fragment: CircleMemberHomeListFragment)
}
