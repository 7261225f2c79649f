package module2020.custom_avatar.java.xjl.avatar.presenter

import module2020.custom_avatar.java.xjl.avatar.contract.FontStylePresenterContract
import module2020.custom_avatar.java.xjl.avatar.contract.FontStyleViewContract
import mvp.ljb.kt.model.BaseModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

/** The font page loads nothing: its fonts are the view's own list. */
class EditTextFontStylePresenter : BaseMvpPresenter<FontStyleViewContract, BaseModel>(), FontStylePresenterContract {
    override fun registerModel(): Class<BaseModel> = BaseModel::class.java
}
