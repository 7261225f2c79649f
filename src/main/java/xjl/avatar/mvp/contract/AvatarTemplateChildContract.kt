package xjl.avatar.mvp.contract

import androidx.lifecycle.MutableLiveData
import bean.AvatarTemplateChildBean
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

/** One category page of the avatar templates: its templates, page by page. */
interface AvatarTemplateChildContract {

    interface TemplateChildView : IViewContract {
        fun onRefresh(list: List<AvatarTemplateChildBean>)
        fun onLoadMore(list: List<AvatarTemplateChildBean>)
        /** The last page was empty: there are no more. */
        fun onOnMore()
    }

    interface TemplateChildPresenter : BasePresenter {
        fun setType(type: Int)
        fun refresh()
        fun loadMore()
    }

    interface TemplateChildModel : IModelContract {
        fun getTemplates(type: Int, page: Int): MutableLiveData<List<AvatarTemplateChildBean>>
    }
}
