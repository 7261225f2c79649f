/*
 * Contract with one inject method that takes a CircleFragment.
 */
package circle.main.di

import circle.main.mvp.ui.fragment.CircleFragment

interface CircleFragmentInjector {
    fun inject(fragment: CircleFragment)
}
