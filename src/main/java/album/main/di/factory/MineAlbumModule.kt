/*
 * Holds the user album view it was built with and hands out MineAlbumModel as the
 * MineAlbumModelApi contract.
 */
package album.main.di.factory

import album.main.contract.MineAlbumModelApi
import album.main.contract.MineAlbumView
import album.main.mvp.model.MineAlbumModel

class MineAlbumModule(private val view: MineAlbumView) {
    fun getView(): MineAlbumView = view

    fun provideMineAlbumModelApi(model: MineAlbumModel): MineAlbumModelApi = model
}
