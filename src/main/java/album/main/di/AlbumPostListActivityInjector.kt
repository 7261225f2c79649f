/*
 * Contract for injecting dependencies into an AlbumPostListActivity instance.
 */
package album.main.di

import album.main.mvp.ui.activity.AlbumPostListActivity

interface AlbumPostListActivityInjector {
    fun injectAlbumPostListActivity(activity: AlbumPostListActivity)
}
