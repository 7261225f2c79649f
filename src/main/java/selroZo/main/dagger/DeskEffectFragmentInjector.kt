package selroZo.main.dagger

import selroZo.main.mvp.ui.fragment.DeskEffectFragment

/**
 * Implemented by a component to fill the injected fields of a DeskEffectFragment.
 */
interface DeskEffectFragmentInjector {
    fun inject(fragment: DeskEffectFragment)
}
