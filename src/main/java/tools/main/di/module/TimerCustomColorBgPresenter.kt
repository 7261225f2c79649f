/*
 * Holds the view passed in at construction and returns it from provideView; provideModel hands the
 * given TimerCustomColoreAndBgModel back typed as CommBgModelContract.
 */
package tools.main.di.module

import tools.main.contract.CommBgModelContract
import tools.main.contract.TimerCustomColorBgViewContract
import tools.main.mvp.model.TimerCustomColoreAndBgModel

class TimerCustomColorBgPresenter(private val view: TimerCustomColorBgViewContract) {
    fun provideView(): TimerCustomColorBgViewContract {
        return view
    }

    fun provideModel(model: TimerCustomColoreAndBgModel): CommBgModelContract {
        return model
    }
}
