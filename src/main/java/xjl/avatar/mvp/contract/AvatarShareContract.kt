package xjl.avatar.mvp.contract

import androidx.lifecycle.MutableLiveData
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

/** The made avatar's last screen: the picture can become the user's avatar. */
interface AvatarShareContract {

    interface IView : IViewContract

    interface IPresenter : BasePresenter {
        fun setAvatar(filePath: String)
    }

    interface IModel : IModelContract {
        /** Uploads the picture and sets it as the avatar: 1 when done, 0 when it failed. */
        fun setAvatar(filePath: String): MutableLiveData<Int>
    }
}
