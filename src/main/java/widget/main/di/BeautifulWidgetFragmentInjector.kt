/*
 * Declares an injector whose single method fills dependencies into a BeautifulWidgetFragment.
 */
package widget.main.di

import widget.main.mvp.ui.fragment.BeautifulWidgetFragment

interface BeautifulWidgetFragmentInjector {
    fun inject(fragment: BeautifulWidgetFragment)
}
