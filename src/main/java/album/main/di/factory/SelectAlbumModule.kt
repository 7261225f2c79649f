/*
 * Holds the album selection view it was built with and hands out SelectAlbumModel as the
 * SelectAlbumModelApi contract.
 */
package album.main.di.factory

import album.main.contract.SelectAlbumModelApi
import album.main.contract.SelectAlbumView
import album.main.mvp.model.SelectAlbumModel

class SelectAlbumModule(private val view: SelectAlbumView) {
    fun getView(): SelectAlbumView = view

    fun provideSelectAlbumModelApi(model: SelectAlbumModel): SelectAlbumModelApi = model
}
