package xjl.avatar.mvp.contract

import androidx.fragment.app.FragmentManager
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract
import sticker.main.net.BubbleTemplateInfo
import xjl.avatar.tabsintarface.TabsModel
import xjl.avatar.tabsintarface.TabsPresenter
import xjl.avatar.tabsintarface.TabsView

/** The text sticker editor: the text's settings and its colour, font and sentence tabs. */
interface AvatarEditTextStickerContract {

    interface IView : IViewContract, TabsView

    interface IPresenter : BasePresenter, TabsPresenter {
        fun setBubbleTemplateInfo(info: BubbleTemplateInfo)
        fun createTab()
        fun initViewPager(fragmentManager: FragmentManager)
    }

    interface IModel : IModelContract, TabsModel {
        /** The settings the tab pages edit; set before the pages are made. */
        fun setBubbleTemplateInfo(info: BubbleTemplateInfo)
    }
}
