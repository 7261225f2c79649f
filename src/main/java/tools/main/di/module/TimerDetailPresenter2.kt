/*
 * Holds the view passed in at construction and returns it from provideView; provideModel hands the
 * given TimerDetailModel back typed as TimerDetailModelContract.
 */
package tools.main.di.module

import tools.main.contract.TimerDetailModelContract
import tools.main.contract.TimerDetailViewContract
import tools.main.mvp.model.TimerDetailModel

class TimerDetailPresenter2(private val view: TimerDetailViewContract) {
    fun provideView(): TimerDetailViewContract {
        return view
    }

    fun provideModel(model: TimerDetailModel): TimerDetailModelContract {
        return model
    }
}
