/*
 * Contract with one inject method that takes a CircleRankListFragment.
 */
package circle.main.di

import circle.main.mvp.ui.fragment.CircleRankListFragment

interface CircleRankListInjector {
    fun inject(fragment: CircleRankListFragment)
}
