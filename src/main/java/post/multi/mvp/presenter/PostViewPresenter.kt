package post.multi.mvp.presenter

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.model.BaseModel
import mvp.ljb.kt.presenter.BaseMvpPresenter
import post.multi.mvp.contract.IPostViewPresenter
import post.multi.mvp.contract.IPostViewView

/** Binds PostViewActivity; the two pages it shows fetch their lists through their own presenters. */
class PostViewPresenter : BaseMvpPresenter<IPostViewView, IModelContract>(), IPostViewPresenter {
    override fun registerModel(): Class<BaseModel> = BaseModel::class.java
}
