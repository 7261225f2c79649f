/*
 * Loads template children for one type, one page at a time. type and page persist between calls:
 * refresh resets page to 1, loadMore advances it, and both read the model's LiveData through
 * getDatas. The view receives results as either a replacement list or an appended list. Calling
 * setType before loading selects the type; otherwise it stays 0.
 */
package xjl.avatar.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import bean.AvatarTemplateChildBean
import com.valmevik.box.corelibrary.utils.ifNotNull
import mvp.ljb.kt.presenter.BaseMvpPresenter
import xjl.avatar.mvp.contract.AvatarTemplateChildContract.TemplateChildModel
import xjl.avatar.mvp.contract.AvatarTemplateChildContract.TemplateChildPresenter
import xjl.avatar.mvp.contract.AvatarTemplateChildContract.TemplateChildView
import xjl.avatar.mvp.model.AvatarTemplateChildModel

class AvatarTemplateChildPresenter : BaseMvpPresenter<TemplateChildView, TemplateChildModel>(), TemplateChildPresenter {

    override fun registerModel() = AvatarTemplateChildModel::class.java

    private var type = 0
    private var page = 1

    override fun loadMore() {
        // The page advances before the request, so the first loadMore after a refresh asks for
        // page 2.
        page++
        ifNotNull(model, mvpView) { _, view ->
            getDatas().observe(mvpView as LifecycleOwner, Observer<List<AvatarTemplateChildBean>> {
                view.onLoadMore(it)
                // An empty page means there is nothing more to load
                if (it.isEmpty())
                    view.onOnMore()
            })
        }
    }

    override fun refresh() {
        page = 1
        ifNotNull(model, mvpView) { _, view ->
            getDatas().observe(mvpView as LifecycleOwner, Observer<List<AvatarTemplateChildBean>> {
                view.onRefresh(it)
            })
        }
    }

    /**
     * liveData starts as an empty holder with no value, so observers get nothing unless the block
     * replaces it with the model's result for the current type and page.
     */
    private fun getDatas(): MutableLiveData<List<AvatarTemplateChildBean>> {
        var liveData = MutableLiveData<List<AvatarTemplateChildBean>>()
        ifNotNull(model, mvpView) { model, _ ->
            liveData = model.getTemplates(type, page)
        }
        return liveData
    }

    override fun setType(type: Int) {
        // The page is not reset here, so the new type applies from the next refresh or loadMore
        // onward.
        this.type = type
    }
}
