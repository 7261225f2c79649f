/*
 * Holds the album post list view it was built with and hands out AlbumPostListModel as the
 * AlbumPostListModelApi contract.
 */
package album.main.di.factory

import album.main.contract.AlbumPostListModelApi
import album.main.contract.AlbumPostListView
import album.main.mvp.model.AlbumPostListModel

class AlbumPostListModule(private val view: AlbumPostListView) {
    fun getView(): AlbumPostListView = view

    fun provideAlbumPostListModelApi(model: AlbumPostListModel): AlbumPostListModelApi = model
}
