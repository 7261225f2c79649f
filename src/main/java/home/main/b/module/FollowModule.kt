/*
 * Returns the view passed to the constructor as FollowContractView, and returns a given
 * FollowModel unchanged as FollowContractModel.
 */
package home.main.b.module

import home.main.c.contract.FollowContractModel
import home.main.c.contract.FollowContractView
import home.main.mvp.model.FollowModel

class FollowModule(private val view: FollowContractView) {
    fun provideFollowView(): FollowContractView {
        return view
    }

    fun provideFollowModel(model: FollowModel): FollowContractModel {
        return model
    }
}
