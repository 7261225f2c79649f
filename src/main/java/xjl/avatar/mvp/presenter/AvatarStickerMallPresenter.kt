/*
 * Presents the sticker mall's tab screen. It registers AvatarStickerMallModel and observes the
 * model's sticker tab list, which either builds the tabs or reports an error. Tab creation and
 * view-pager setup are handed to the TabsModel/TabsView helpers by casting the model and view. The
 * attached model and view must therefore implement those interfaces, and the view must also be a
 * LifecycleOwner.
 */
package xjl.avatar.mvp.presenter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import bean.StickerTabBean
import com.valmevik.box.corelibrary.utils.ifNotNull
import mvp.ljb.kt.presenter.BaseMvpPresenter
import xjl.avatar.mvp.contract.AvatarStickerMallContract
import xjl.avatar.mvp.model.AvatarStickerMallModel
import xjl.avatar.tabsintarface.TabsModel
import xjl.avatar.tabsintarface.TabsView

class AvatarStickerMallPresenter : BaseMvpPresenter<AvatarStickerMallContract.IView, AvatarStickerMallContract.IModel>(), AvatarStickerMallContract.IPresenter {
    override fun getStickerTabs() {
        ifNotNull(getModel(), mvpView) { model: AvatarStickerMallContract.IModel, view: AvatarStickerMallContract.IView ->
            getModel()?.stickerTabs?.observe(mvpView as LifecycleOwner, object : Observer<MutableList<StickerTabBean>> {
                override fun onChanged(beans: MutableList<StickerTabBean>?) {
                    // Null and empty lists both count as failure, so tabs are built only when at
                    // least one StickerTabBean arrives. For example, an emitted empty list calls
                    // onError.
                    if (null != beans && beans.isNotEmpty()) {
                        view.onTabCreate(beans)
                    } else {
                        view.onError()
                    }
                }
            })
        }
    }

    override fun registerModel(): Class<AvatarStickerMallModel> {
        return AvatarStickerMallModel::class.java
    }

    override fun createTab() {
        ifNotNull(getModel(), mvpView) { model: AvatarStickerMallContract.IModel, view: AvatarStickerMallContract.IView ->
            // tab settings keep their default values
            createTab(model as TabsModel, view as TabsView)
        }
    }

    /**
     * The fragment manager is passed through unchanged along with the cast model and view, and
     * initStateViewPager does the pager setup.
     */
    override fun initViewPager(fragmentManager: FragmentManager) {
        ifNotNull(getModel(), mvpView) { model: AvatarStickerMallContract.IModel, view: AvatarStickerMallContract.IView ->
            initStateViewPager(fragmentManager, model as TabsModel, view as TabsView)
        }
    }

}
