/*
 * Holds the album list view it was built with and hands out AlbumListModel as the
 * AlbumListModelApi contract.
 */
package album.main.di.factory

import album.main.contract.AlbumListModelApi
import album.main.contract.AlbumListView
import album.main.mvp.model.AlbumListModel

class AlbumListModule(private val view: AlbumListView) {
    fun getView(): AlbumListView = view

    fun provideAlbumListModelApi(model: AlbumListModel): AlbumListModelApi = model
}
