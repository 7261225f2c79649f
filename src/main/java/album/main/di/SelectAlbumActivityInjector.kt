/*
 * Contract for injecting dependencies into a SelectAlbumActivity instance.
 */
package album.main.di

import album.main.mvp.ui.activity.SelectAlbumActivity

interface SelectAlbumActivityInjector {
    fun injectSelectAlbumActivity(activity: SelectAlbumActivity)
}
