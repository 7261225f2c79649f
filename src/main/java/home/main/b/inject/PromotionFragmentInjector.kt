/*
 * Declares one inject method through which a PromotionFragment receives its dependencies.
 */
package home.main.b.inject

import home.main.mvp.ui.fragment.PromotionFragment

interface PromotionFragmentInjector {
    fun inject(fragment: PromotionFragment)
}
