package xjl.avatar.mvp.contract

import androidx.fragment.app.FragmentManager
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract
import xjl.avatar.tabsintarface.TabsModel
import xjl.avatar.tabsintarface.TabsPresenter
import xjl.avatar.tabsintarface.TabsView

/** The avatar editor's background page: recommended pictures, plain colours and the user's own picture, one tab each. */
interface AvatarBgContract {

    interface IView : IViewContract, TabsView

    interface IPresenter : BasePresenter, TabsPresenter {
        fun createTab()
        fun initViewPager(fragmentManager: FragmentManager)
    }

    interface IModel : IModelContract, TabsModel
}
