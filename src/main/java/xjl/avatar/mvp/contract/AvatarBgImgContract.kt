package xjl.avatar.mvp.contract

import androidx.lifecycle.MutableLiveData
import bean.AvatarBgBean
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

/** The recommended backgrounds of the avatar editor. */
interface AvatarBgImgContract {

    interface IView : IViewContract {
        fun onBgImg(list: List<AvatarBgBean>)
    }

    interface IPresenter : BasePresenter {
        fun avatarBgs()
    }

    interface IModel : IModelContract {
        fun avatarBgs(): MutableLiveData<List<AvatarBgBean>>
    }
}
