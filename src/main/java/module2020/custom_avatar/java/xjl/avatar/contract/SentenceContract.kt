package module2020.custom_avatar.java.xjl.avatar.contract

import androidx.lifecycle.MutableLiveData
import bean.SentenceBean
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

/** The avatar text editor's sentence page: sentences to put on a text sticker. */
interface SentenceContract {
    interface IView : IViewContract {
        fun onSentences(mutableList: MutableList<SentenceBean>)
    }

    interface IPresenter : BasePresenter {
        fun getSentence()
    }

    interface IModel : IModelContract {
        fun getSentence(): MutableLiveData<MutableList<SentenceBean>>
    }
}
