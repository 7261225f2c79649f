/*
 * Holds the view passed in at construction and returns it from provideView; provideModel hands the
 * given TimerEdtBgAndColorV2Model back typed as TimerEdtBgAndColorV2ModelContract, exposing all
 * four of its calls.
 */
package tools.main.di.module

import tools.main.contract.TimerEdtBgAndColorV2ModelContract
import tools.main.contract.TimerEdtBgAndColorV2ViewContract
import tools.main.mvp.model.TimerEdtBgAndColorV2Model

class TimerEdtBgAndColorV2Presenter2(private val view: TimerEdtBgAndColorV2ViewContract) {
    fun provideView(): TimerEdtBgAndColorV2ViewContract {
        return view
    }

    fun provideModel(model: TimerEdtBgAndColorV2Model): TimerEdtBgAndColorV2ModelContract {
        return model
    }
}
