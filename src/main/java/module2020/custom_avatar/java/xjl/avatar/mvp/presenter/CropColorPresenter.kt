/*
 * Presenter for the crop color screen. It uses CropColorModel as its model. When asked to choose a
 * color, it observes the model's list of ColorBean values and hands each non-null list to the
 * view's showBgColor.
 */
package module2020.custom_avatar.java.xjl.avatar.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import bean.ColorBean

import com.valmevik.box.corelibrary.utils.withModelAndView

import module2020.custom_avatar.java.xjl.avatar.mvp.contract.CropColorContract.CropColorModelContract
import module2020.custom_avatar.java.xjl.avatar.mvp.contract.CropColorContract.CropColorPresenterContract
import module2020.custom_avatar.java.xjl.avatar.mvp.contract.CropColorContract.CropColorViewContract
import module2020.custom_avatar.java.xjl.avatar.mvp.model.CropColorModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class CropColorPresenter :
    BaseMvpPresenter<CropColorViewContract, CropColorModelContract>(),
    CropColorPresenterContract {

    override fun registerModel(): Class<CropColorModel> = CropColorModel::class.java

    override fun choseColor() {
        // The observer is bound to the view's lifecycle, so mvpView must be a LifecycleOwner or
        // the cast fails. A null emission is skipped instead of being shown.
        withModelAndView(model, mvpView) { model, view ->
            model.choseColor().observe(mvpView as LifecycleOwner, Observer<List<ColorBean>> { list ->
                if (list != null) {
                    view.showBgColor(list)
                }
            })
        }
    }

}
