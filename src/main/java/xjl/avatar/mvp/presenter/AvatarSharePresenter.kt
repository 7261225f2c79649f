/*
 * Runs the set-avatar flow. The registered AvatarShareModel does the work and returns an
 * observable Int result. The attached activity shows a loading indicator until that result
 * arrives.
 */
package xjl.avatar.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.valmevik.box.corelibrary.utils.ifNotNull
import mvp.ljb.kt.presenter.BaseMvpPresenter
import xjl.avatar.mvp.contract.AvatarShareContract
import xjl.avatar.mvp.model.AvatarShareModel
import xjl.avatar.mvp.view.act.AvatarShareActivity

class AvatarSharePresenter : BaseMvpPresenter<AvatarShareContract.IView, AvatarShareContract.IModel>(), AvatarShareContract.IPresenter {
    override fun registerModel(): Class<AvatarShareModel> {
        return AvatarShareModel::class.java
    }

    override fun setAvatar(filePath: String) {
        ifNotNull(getModel(), mvpView) { model: AvatarShareContract.IModel, view: AvatarShareContract.IView ->
            (view as AvatarShareActivity).showLoading()
            // Any emitted Int hides the indicator, and its value is ignored. Observation is tied
            // to the view's lifecycle, so mvpView must be both an AvatarShareActivity and a
            // LifecycleOwner, or a cast throws.
            model.setAvatar(filePath).observe(mvpView as LifecycleOwner, Observer<Int> { integer -> (mvpView as AvatarShareActivity).hidingLoading() })
        }

    }
}
