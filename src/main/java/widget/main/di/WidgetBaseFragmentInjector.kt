/*
 * Declares an injector whose single method fills dependencies into a HomeWidgetFragment.
 */
package widget.main.di

import widget.main.mvp.ui.fragment.HomeWidgetFragment

interface WidgetBaseFragmentInjector {
    fun inject(fragment: HomeWidgetFragment)
}
