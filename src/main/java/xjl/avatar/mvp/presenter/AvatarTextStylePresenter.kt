/*
 * Passes bubble template info to the avatar text style model. Tab creation and view pager setup go
 * to createTab and initViewPager, with the model and view recast as TabsModel and TabsView.
 */
package xjl.avatar.mvp.presenter

import androidx.fragment.app.FragmentManager
import sticker.main.net.BubbleTemplateInfo
import com.valmevik.box.corelibrary.utils.withModelAndView
import mvp.ljb.kt.presenter.BaseMvpPresenter
import unnamed.AvatarTextStyleModel
import xjl.avatar.mvp.contract.AvatarTextStyleContract.IModel
import xjl.avatar.mvp.contract.AvatarTextStyleContract.IPresenter
import xjl.avatar.mvp.contract.AvatarTextStyleContract.IView
import xjl.avatar.tabsintarface.TabsModel
import xjl.avatar.tabsintarface.TabsView

class AvatarTextStylePresenter : BaseMvpPresenter<IView, IModel>(),
    IPresenter {
    override fun registerModel() = AvatarTextStyleModel::class.java
    /**
     * Only the model is used here, and the view argument is ignored.
     */
    override fun setBubbleTemplateInfo(info: BubbleTemplateInfo) {
        withModelAndView(model, mvpView) { m, _ ->
            m.setBubbleTemplateInfo(info)
        }
    }

    override fun createTab() {
        withModelAndView(model, mvpView) { m, v ->
            createTab(m as TabsModel, v as TabsView)
        }
    }

    /**
     * Unlike the template presenter, this calls initViewPager rather than initStateViewPager.
     */
    override fun initViewPager(fragmentManager: FragmentManager) {
       withModelAndView(model,mvpView){ m,v->
           initViewPager(fragmentManager, m as TabsModel, v as TabsView)
       }
    }
}
