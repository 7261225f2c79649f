package mood.calendar.presenter

import mood.calendar.contract.MoodCalenadarSettingContract
import mood.calendar.model.MoodCalenadarSettingModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

class MoodCalenadarSettingPresenter :
    BaseMvpPresenter<MoodCalenadarSettingContract.IView, MoodCalenadarSettingContract.IModel>(),
    MoodCalenadarSettingContract.IPresenter {

    override fun registerModel() = MoodCalenadarSettingModel::class.java
}
