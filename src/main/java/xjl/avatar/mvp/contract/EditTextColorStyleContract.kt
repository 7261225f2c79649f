package xjl.avatar.mvp.contract

import androidx.lifecycle.MutableLiveData
import bean.ToolColorBean
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

/** One kind (type) of the avatar text sticker's colours: its swatches. */
interface EditTextColorStyleContract {

    interface IView : IViewContract {
        fun onColors(colors: MutableList<ToolColorBean>)
    }

    interface IPresenter : BasePresenter {
        fun getColor(type: Int)
    }

    interface IModel : IModelContract {
        fun getColor(type: Int): MutableLiveData<MutableList<ToolColorBean>>
    }
}
