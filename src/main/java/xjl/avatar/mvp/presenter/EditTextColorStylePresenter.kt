/*
 * Asks EditTextColorStyleModel for the colours of one type and passes every value it emits to the
 * view's onColors. The block receives both the model and the view.
 */
package xjl.avatar.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.valmevik.box.corelibrary.utils.withModelAndView
import mvp.ljb.kt.presenter.BaseMvpPresenter
import xjl.avatar.mvp.contract.EditTextColorStyleContract
import xjl.avatar.mvp.model.EditTextColorStyleModel

class EditTextColorStylePresenter : BaseMvpPresenter<EditTextColorStyleContract.IView, EditTextColorStyleContract.IModel>(), EditTextColorStyleContract.IPresenter {
    override fun registerModel(): Class<EditTextColorStyleModel> {
        return EditTextColorStyleModel::class.java
    }

    override fun getColor(type: Int) {
        // mvpView must also implement LifecycleOwner, or the cast throws. Each call adds another
        // observer tied to that lifecycle.
        withModelAndView(model, mvpView) { model, view ->
            model.getColor(type).observe(mvpView as LifecycleOwner, Observer {
                view.onColors(it)
            })
        }
    }
}
