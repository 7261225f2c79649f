package selroZo.main.dagger

import selroZo.main.mvp.ui.fragment.AlbumSkinFragment

/**
 * Implemented by a component to fill the injected fields of a AlbumSkinFragment.
 */
interface AlbumSkinFragmentInjector {
    fun inject(fragment: AlbumSkinFragment)
}
