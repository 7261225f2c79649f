/*
 * Declares an injector whose single method fills dependencies into a MemorialDayDialogFragment.
 */
package widget.main.di

import widget.main.mvp.ui.fragment.MemorialDayDialogFragment

interface MemorialDayDialogFragmentInjector {
    fun inject(fragment: MemorialDayDialogFragment)
}
