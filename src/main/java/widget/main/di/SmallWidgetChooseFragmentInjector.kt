/*
 * Declares an injector whose single method fills dependencies into a SmallWidgetChooseFragment.
 */
package widget.main.di

import widget.main.mvp.ui.fragment.SmallWidgetChooseFragment

interface SmallWidgetChooseFragmentInjector {
    fun inject(fragment: SmallWidgetChooseFragment)
}
