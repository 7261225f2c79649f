/*
 * Contract with one inject method that takes a CircleFindFragment.
 */
package circle.main.di

import circle.main.mvp.ui.fragment.CircleFindFragment

interface CircleFindFragmentInjector {
    fun inject(fragment: CircleFindFragment)
}
