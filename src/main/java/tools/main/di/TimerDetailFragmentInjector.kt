/*
 * Injection contract with one inject method taking a TimerDetailFragment.
 */
package tools.main.di

import tools.main.mvp.ui.fragment.TimerDetailFragment

interface TimerDetailFragmentInjector {
    fun inject(fragment: TimerDetailFragment)
}
