/*
 * Returns the view passed to the constructor as HomeTestContractView, and returns a given
 * HomeTestModel unchanged as HomeTestContractModel.
 */
package home.main.b.module

import home.main.c.contract.HomeTestContractModel
import home.main.c.contract.HomeTestContractView
import home.main.mvp.model.HomeTestModel

class HomeTestModule(private val view: HomeTestContractView) {
    fun provideHomeTestView(): HomeTestContractView {
        return view
    }

    fun provideHomeTestModel(model: HomeTestModel): HomeTestContractModel {
        return model
    }
}
