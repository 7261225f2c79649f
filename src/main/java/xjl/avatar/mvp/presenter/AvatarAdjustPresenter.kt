package xjl.avatar.mvp.presenter

import mvp.ljb.kt.model.BaseModel
import mvp.ljb.kt.presenter.BaseMvpPresenter
import xjl.avatar.mvp.contract.AvatarAdjustIPresenter
import xjl.avatar.mvp.contract.AvatarAdjustIView

/** The adjust page loads nothing: its slider values go straight from the view to the editor. */
class AvatarAdjustPresenter : BaseMvpPresenter<AvatarAdjustIView, BaseModel>(), AvatarAdjustIPresenter {
    override fun registerModel(): Class<BaseModel> = BaseModel::class.java
}
