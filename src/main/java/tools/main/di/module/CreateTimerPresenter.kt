/*
 * Holds the view passed in at construction and returns it from provideView; provideModel hands the
 * given CreatTimerModel back typed as CreateTimerModelContract.
 */
package tools.main.di.module

import tools.main.contract.CreateTimerModelContract
import tools.main.contract.CreateTimerViewContract
import tools.main.mvp.model.CreatTimerModel

class CreateTimerPresenter(private val view: CreateTimerViewContract) {
    fun provideView(): CreateTimerViewContract {
        return view
    }

    fun provideModel(model: CreatTimerModel): CreateTimerModelContract {
        return model
    }
}
