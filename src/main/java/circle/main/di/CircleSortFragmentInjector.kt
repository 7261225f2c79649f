/*
 * Contract with one inject method that takes a CircleSortFragment.
 */
package circle.main.di

import circle.main.mvp.ui.fragment.CircleSortFragment

interface CircleSortFragmentInjector {
    fun inject(fragment: CircleSortFragment)
}
