/*
 * Declares an injector whose single method fills dependencies into a
 * SelectedDeskSmallWidgetFragment.
 */
package widget.main.di

import widget.main.mvp.ui.fragment.SelectedDeskSmallWidgetFragment

interface SelectedDeskSmallWidgetFragmentInjector {
    fun inject(fragment: SelectedDeskSmallWidgetFragment)
}
