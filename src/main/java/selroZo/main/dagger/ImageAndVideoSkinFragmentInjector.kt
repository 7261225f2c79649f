package selroZo.main.dagger

import selroZo.main.mvp.ui.fragment.ImageAndVideoSkinFragment

/**
 * Implemented by a component to fill the injected fields of a ImageAndVideoSkinFragment.
 */
interface ImageAndVideoSkinFragmentInjector {
    fun inject(fragment: ImageAndVideoSkinFragment)
}
