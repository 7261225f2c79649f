/*
 * Contract with one inject method that takes a CircleHomePagePostListFragment.
 */
package circle.main.di

import circle.main.mvp.ui.fragment.CircleHomePagePostListFragment

interface CircleHomePagePostListInjector {
    fun inject(fragment: CircleHomePagePostListFragment)
}
