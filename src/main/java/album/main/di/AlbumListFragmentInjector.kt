/*
 * Contract for injecting dependencies into an AlbumListFragment instance.
 */
package album.main.di

import album.main.mvp.ui.fragment.AlbumListFragment

interface AlbumListFragmentInjector {
    fun injectAlbumListFragment(fragment: AlbumListFragment)
}
