package xjl.avatar.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.valmevik.box.corelibrary.utils.withModelAndView
import module2020.custom_avatar.java.xjl.avatar.contract.SentenceContract
import mvp.ljb.kt.presenter.BaseMvpPresenter
import xjl.avatar.mvp.model.EditTextSentenceModel

class EditTextSentencePresenter : BaseMvpPresenter<SentenceContract.IView, SentenceContract.IModel>(), SentenceContract.IPresenter {
    override fun registerModel(): Class<EditTextSentenceModel> {
        return EditTextSentenceModel::class.java
    }

    /** The view must also be a LifecycleOwner; each list from the model goes to onSentences. */
    override fun getSentence() {
        withModelAndView(model, mvpView) { model, view ->
            model.getSentence().observe(mvpView as LifecycleOwner, Observer {
                view.onSentences(it)
            })
        }
    }
}
