/*
 * Holds the user album list view it was built with and hands out UserAlbumListModel as the
 * UserAlbumListModelApi contract.
 */
package album.main.di.factory

import album.main.contract.UserAlbumListModelApi
import album.main.contract.UserAlbumListView
import album.main.mvp.model.UserAlbumListModel

class UserAlbumListModule(private val view: UserAlbumListView) {
    fun getView(): UserAlbumListView = view

    fun provideUserAlbumListModelApi(model: UserAlbumListModel): UserAlbumListModelApi = model
}
