/*
 * Contract with one inject method that takes a CircleRankFragment.
 */
package circle.main.di

import circle.main.mvp.ui.fragment.CircleRankFragment

interface CircleRankFragmentInjector {
    fun inject(fragment: CircleRankFragment)
}
