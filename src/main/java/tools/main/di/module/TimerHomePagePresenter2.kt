/*
 * Holds the view passed in at construction and returns it from provideView; provideModel hands the
 * given TimerHomePageModel back typed as TimerHomePageModelContract.
 */
package tools.main.di.module

import tools.main.contract.TimerHomePageModelContract
import tools.main.contract.TimerHomePageViewContract
import tools.main.mvp.model.TimerHomePageModel

class TimerHomePagePresenter2(private val view: TimerHomePageViewContract) {
    fun provideView(): TimerHomePageViewContract {
        return view
    }

    fun provideModel(model: TimerHomePageModel): TimerHomePageModelContract {
        return model
    }
}
