/*
 * Returns the view passed to the constructor as HomeContractView, and returns a given HomeModel
 * unchanged as HomeContractModel.
 */
package home.main.b.module

import home.main.c.contract.HomeContractModel
import home.main.c.contract.HomeContractView
import home.main.mvp.model.HomeModel

class HomeModule(private val view: HomeContractView) {
    fun provideHomeView(): HomeContractView {
        return view
    }

    fun provideHomeModel(model: HomeModel): HomeContractModel {
        return model
    }
}
