/*
 * Returns the view passed to the constructor as AlbumContractView, and returns a given HotModel
 * unchanged as AlbumContractModel.
 */
package home.main.b.module

import home.main.c.contract.AlbumContractModel
import home.main.c.contract.AlbumContractView
import home.main.mvp.model.HotModel

class HotModule(private val view: AlbumContractView) {
    fun provideHotView(): AlbumContractView {
        return view
    }

    fun provideHotModel(model: HotModel): AlbumContractModel {
        return model
    }
}
