package xjl.avatar.mvp.contract

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import bean.AvatarTemplateTabBean
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract
import velmera.bean.TabBean
import xjl.avatar.tabsintarface.TabsModel
import xjl.avatar.tabsintarface.TabsPresenter
import xjl.avatar.tabsintarface.TabsView

/** The avatar editor's template page: the template categories (one tab and one page each). */
interface AvatarTemplateContract {

    interface IView : IViewContract, TabsView {
        /** The categories are loaded. */
        fun onTabCreate(tabs: MutableList<TabBean>) {}
    }

    interface IPresenter : BasePresenter, TabsPresenter {
        fun avatarTemps()
        fun createTab()
        fun initViewPager(fragmentManager: FragmentManager)
    }

    interface IModel : IModelContract, TabsModel {
        fun avatarTemps(): MutableLiveData<MutableList<AvatarTemplateTabBean>?>
    }
}
