/*
 * Contract for injecting dependencies into a UserAlbumListActivity instance.
 */
package album.main.di

import album.main.mvp.ui.activity.UserAlbumListActivity

interface UserAlbumListActivityInjector {
    fun injectUserAlbumListActivity(activity: UserAlbumListActivity)
}
