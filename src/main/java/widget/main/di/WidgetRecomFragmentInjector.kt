/*
 * Declares an injector whose single method fills dependencies into a WidgetRecomFragment.
 */
package widget.main.di

import widget.main.mvp.ui.fragment.WidgetRecomFragment

interface WidgetRecomFragmentInjector {
    fun inject(fragment: WidgetRecomFragment)
}
