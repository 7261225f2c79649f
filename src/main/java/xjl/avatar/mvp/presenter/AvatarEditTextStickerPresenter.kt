/*
 * Handles tabs and the view pager in the same way as AvatarBgPresenter, and also passes a
 * BubbleTemplateInfo to the model. Each entry point sends getModel() and getMvpView() through
 * withModelAndView. The tab helpers cast them to TabsModel and TabsView, while the bubble path
 * uses the model only through its contract type.
 */
package xjl.avatar.mvp.presenter

import androidx.fragment.app.FragmentManager
import sticker.main.net.BubbleTemplateInfo
import com.valmevik.box.corelibrary.utils.withModelAndView
import mvp.ljb.kt.presenter.BaseMvpPresenter
import xjl.avatar.mvp.contract.AvatarEditTextStickerContract
import xjl.avatar.mvp.model.AvatarEditTextStickerModel
import xjl.avatar.tabsintarface.TabsModel
import xjl.avatar.tabsintarface.TabsView

class AvatarEditTextStickerPresenter : BaseMvpPresenter<AvatarEditTextStickerContract.IView,AvatarEditTextStickerContract.IModel>() ,AvatarEditTextStickerContract.IPresenter{
    /**
     * Names the model class that BaseMvpPresenter works with for this contract.
     */
    override fun registerModel(): Class<AvatarEditTextStickerModel> {
        return AvatarEditTextStickerModel::class.java
    }

    override fun createTab() {
        withModelAndView(getModel() , getMvpView()) { model, view ->
            createTab(model as TabsModel, view as TabsView)
        }
    }

    override fun initViewPager(fragmentManager: FragmentManager) {
        withModelAndView(getModel() , getMvpView()) { model, view ->
            initViewPager(fragmentManager, model as TabsModel, view as TabsView)
        }
    }

    /**
     * The info reaches the model unchanged and without a cast, so this path does not need the
     * model to implement TabsModel.
     */
    override fun setBubbleTemplateInfo(info: BubbleTemplateInfo) {
        withModelAndView(getModel() , getMvpView()){
            model,view ->
            model.setBubbleTemplateInfo(info)
        }
    }


}
