package module2020.custom_avatar.java.xjl.avatar.mvp.presenter

import module2020.custom_avatar.java.xjl.avatar.mvp.contract.CustomCropPresenterContract
import module2020.custom_avatar.java.xjl.avatar.mvp.contract.CustomCropViewContract
import mvp.ljb.kt.model.BaseModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

/** The crop screen loads nothing: the picture comes with its intent and the result goes out from the view. */
class CustomCropPresenter : BaseMvpPresenter<CustomCropViewContract, BaseModel>(), CustomCropPresenterContract {
    override fun registerModel(): Class<BaseModel> = BaseModel::class.java
}
