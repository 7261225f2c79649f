/*
 * Holds the view passed in at construction and returns it from provideView; provideModel hands the
 * given TimerInfoModel back typed as TimerInfoModelContract.
 */
package tools.main.di.module

import tools.main.contract.TimerInfoModelContract
import tools.main.contract.TimerInfoViewContract
import tools.main.mvp.model.TimerInfoModel

class TimerInfoPresenter2(private val view: TimerInfoViewContract) {
    fun provideView(): TimerInfoViewContract {
        return view
    }

    fun provideModel(model: TimerInfoModel): TimerInfoModelContract {
        return model
    }
}
