/*
 * Connects the sticker screen's view to its model. getStickers subscribes to the model's sticks
 * LiveData, using the view as the lifecycle owner, and forwards each emitted list to onStickers.
 * createTab and initViewPager treat the model and view as TabsModel and TabsView and hand them to
 * the shared tab and pager setup.
 */
package xjl.avatar.mvp.presenter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import bean.AvatarStickerBean
import com.valmevik.box.corelibrary.utils.ifNotNull
import mvp.ljb.kt.presenter.BaseMvpPresenter
import xjl.avatar.mvp.contract.AvatarStickerContract.IPresenter
import xjl.avatar.mvp.contract.AvatarStickerContract.IView
import xjl.avatar.mvp.contract.AvatarStickerContract.StickerModel
import xjl.avatar.mvp.model.AvatarStickerModel
import xjl.avatar.tabsintarface.TabsModel
import xjl.avatar.tabsintarface.TabsView

class AvatarStickerPresenter : BaseMvpPresenter<IView, StickerModel>(), IPresenter {

    override fun registerModel() = AvatarStickerModel::class.java

    override fun getStickers() {
        ifNotNull(model, mvpView) { model, view ->
            model.sticks.observe(mvpView as LifecycleOwner, Observer<List<AvatarStickerBean>> {
                view.onStickers(it)
            })
        }
    }

    override fun createTab() {
        ifNotNull(model, mvpView) { model, view ->
            createTab(model as TabsModel, view as TabsView)
        }
    }

    override fun initViewPager(fragmentManager: FragmentManager) {
        ifNotNull(model, mvpView) { model, view ->
            initStateViewPager(fragmentManager, model as TabsModel, view as TabsView)
        }
    }
}
