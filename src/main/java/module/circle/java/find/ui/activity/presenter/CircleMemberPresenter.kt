package module.circle.java.find.ui.activity.presenter

import module.circle.java.find.ui.activity.contract.IPresenter
import module.circle.java.find.ui.activity.contract.IView
import mvp.ljb.kt.model.BaseModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

/** The member list page's presenter: the page loads nothing yet, so it has no data of its own. */
class CircleMemberPresenter : BaseMvpPresenter<IView, BaseModel>(), IPresenter {
    override fun registerModel(): Class<BaseModel> = BaseModel::class.java
}
