/*
 * Loads stickers from StickerMallChildModel, either by type id or through getOwnStickers, and
 * turns each list the model emits into one view state. Both methods observe with mvpView cast to
 * LifecycleOwner, so the view must implement it.
 */
package xjl.avatar.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.valmevik.box.corelibrary.utils.withModelAndView
import module2020.custom_avatar.java.xjl.avatar.contract.StickerMallChildContract
import mvp.ljb.kt.presenter.BaseMvpPresenter
import xjl.avatar.mvp.model.StickerMallChildModel

class StickerMallChildPresenter : BaseMvpPresenter<StickerMallChildContract.IView, StickerMallChildContract.IModel>(), StickerMallChildContract.IPresenter {
    override fun registerModel(): Class<StickerMallChildModel> {
        return StickerMallChildModel::class.java
    }

    override fun getStickers(typeId: Int) {
        withModelAndView(model, mvpView) { model, view ->
            model.getStickers(typeId).observe(mvpView as LifecycleOwner, Observer {
                it?.let {
                    // A non-null list picks the state. For example, an empty list calls onEmpty,
                    // and a list of three stickers calls onStickers with all three.
                    when {
                        it.isEmpty() -> view.onEmpty()
                        else -> view.onStickers(it)
                    }
                }
                // Only a null value reaches onError, which keeps an error separate from an empty
                // list.
                if (it == null) {
                    view.onError()
                }
            })
        }
    }

    override fun getOwnStickers() {
        withModelAndView(model, mvpView) { model, view ->
            model.getOwnStickers().observe(mvpView as LifecycleOwner, Observer {
                // A null list is ignored here; the error branch inside never runs.
                it?.let {
                    it?.let {
                        // This uses the same empty versus non-empty split as getStickers.
                        when {
                            it.isEmpty() -> view.onEmpty()
                            else -> view.onStickers(it)
                        }
                    }
                    if (it == null) {
                        view.onError()
                    }
                }
            })
        }
    }
}
