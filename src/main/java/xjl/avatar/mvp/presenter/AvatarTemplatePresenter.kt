/*
 * Connects the avatar template model and view. Template tabs arrive as observed model data and go
 * to the view's onTabCreate. Tab building and view pager setup are handed to createTab and
 * initStateViewPager. Each method works only through the model and view that withModelAndView
 * passes in.
 */
package xjl.avatar.mvp.presenter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import bean.AvatarTemplateTabBean
import com.valmevik.box.corelibrary.utils.withModelAndView
import mvp.ljb.kt.presenter.BaseMvpPresenter
import velmera.bean.TabBean
import xjl.avatar.mvp.contract.AvatarTemplateContract.IModel
import xjl.avatar.mvp.contract.AvatarTemplateContract.IPresenter
import xjl.avatar.mvp.contract.AvatarTemplateContract.IView
import xjl.avatar.mvp.model.AvatarTemplateModel
import xjl.avatar.tabsintarface.TabsModel
import xjl.avatar.tabsintarface.TabsView

class AvatarTemplatePresenter : BaseMvpPresenter<IView, IModel>(), IPresenter {
    override fun registerModel() = AvatarTemplateModel::class.java
    /**
     * The view must be a LifecycleOwner or the cast fails, and a null list is skipped.
     */
    override fun avatarTemps() {
        withModelAndView(model, mvpView) { m, v ->
            m.avatarTemps()
                .observe(mvpView as LifecycleOwner, Observer { bb: List<AvatarTemplateTabBean>? ->
                    bb?.let { v.onTabCreate(it as MutableList<TabBean>) }
                })
        }
    }
    /**
     * The model and view must also implement TabsModel and TabsView, or these casts throw.
     */
    override fun createTab() {
        withModelAndView(model, mvpView) { m, v ->
            createTab(m as TabsModel, v as TabsView, 25)
        }
    }
    override fun initViewPager(fragmentManager: FragmentManager) {
        withModelAndView(model, mvpView) { m, v ->
            initStateViewPager(fragmentManager, m as TabsModel, v as TabsView)
        }
    }
}
