/*
 * Contract for injecting dependencies into a MineAlbumFragment instance.
 */
package album.main.di

import album.main.mvp.ui.fragment.MineAlbumFragment

interface MineAlbumFragmentInjector {
    fun injectMineAlbumFragment(fragment: MineAlbumFragment)
}
