package mood.calendar.contract

import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

/** The reminder settings screen: it keeps its state in ReminderSettings, so the three parts declare nothing. */
interface MoodCalenadarSettingContract {

    interface IView : IViewContract

    interface IPresenter : BasePresenter

    interface IModel : IModelContract
}
