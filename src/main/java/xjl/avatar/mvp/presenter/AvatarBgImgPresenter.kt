/*
 * Loads avatar background images for the view: avatarBgs asks the model for a LiveData list,
 * observes it with the view as lifecycle owner, and passes each non-null list to onBgImg.
 */
package xjl.avatar.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import bean.AvatarBgBean
import com.valmevik.box.corelibrary.utils.withModelAndView
import mvp.ljb.kt.presenter.BaseMvpPresenter
import xjl.avatar.mvp.contract.AvatarBgImgContract
import xjl.avatar.mvp.model.AvatarBgImgModel

class AvatarBgImgPresenter: BaseMvpPresenter<AvatarBgImgContract.IView, AvatarBgImgContract.IModel>(),AvatarBgImgContract.IPresenter {
    override fun registerModel(): Class<AvatarBgImgModel> {
        return AvatarBgImgModel::class.java
    }

    override fun avatarBgs() {
        // getMvpView() must be a LifecycleOwner, or this cast throws ClassCastException.
        withModelAndView(getModel() , getMvpView()) { model, view ->
            model.avatarBgs().observe(getMvpView() as LifecycleOwner, Observer<List<AvatarBgBean>> {
                // A null list is dropped without calling the view.
                it?.let {
                    view.onBgImg(it)
                }
            })
        }
    }

}
