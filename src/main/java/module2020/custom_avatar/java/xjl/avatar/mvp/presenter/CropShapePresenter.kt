package module2020.custom_avatar.java.xjl.avatar.mvp.presenter

import module2020.custom_avatar.java.xjl.avatar.mvp.contract.CropShapePresenterContract
import module2020.custom_avatar.java.xjl.avatar.mvp.contract.CropShapeViewContract
import mvp.ljb.kt.model.BaseModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

/** The crop-shape page loads nothing: its choices go straight from the view to the crop screen. */
class CropShapePresenter : BaseMvpPresenter<CropShapeViewContract, BaseModel>(), CropShapePresenterContract {
    override fun registerModel(): Class<BaseModel> = BaseModel::class.java
}
