/*
 * Connects the search result view to SearchNewResultModel: tab titles are pushed to the view,
 * fragment lists are returned directly, and autocomplete results arrive through an Rx Observer.
 * The Disposable from the latest autocomplete subscription is stored so that cancelSuggestSearch
 * can stop it.
 */
package module2020.new_search.java.search.presenter

import androidx.fragment.app.Fragment
import com.common.ToastUtils
import com.pelletia.library.api.BaseResponse
import com.valmevik.box.corelibrary.utils.DensityUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import module2020.new_search.java.search.contract.SearchNewResultContract
import module2020.new_search.java.search.model.SearchNewResultModel
import mvp.ljb.kt.presenter.BaseMvpPresenter
import search.bean.AutoCompleteKeywordsResultInfo

/**
 * 搜索结果页
 */
class SearchNewResultPresenter : BaseMvpPresenter<SearchNewResultContract.IView, SearchNewResultContract.IModel>(), SearchNewResultContract.IPresenter {

    override fun registerModel(): Class<SearchNewResultModel> = SearchNewResultModel::class.java

    /**
     * Holds only the latest subscription; each suggestSearch call overwrites it, so earlier
     * requests can no longer be cancelled here.
     */
    private var mSuggestSearchDisposable: Disposable? = null

    override fun getTabTitleList() {
        // With no model attached, nothing reaches the view.
        getModel()?.let { model ->
            val list = model.getTabTitleList()
            if (list != null) {
                getMvpView()?.getTabTitleList(list)
            }
        }
    }

    override fun getFragmentList(word: String): MutableList<Fragment> {
        getModel()?.let { model ->
            return model.getFragmentList(word) ?: mutableListOf()
        }
        // Reached when there is no model, so callers get an empty list instead of null.
        return mutableListOf()
    }

    /**
     * 联想搜索
     */
    override fun suggestSearch(word: String) {
        DensityUtil.with(getModel(), getMvpView()) { model, mvpView ->
            model.suggestSearch(word).subscribe(object : Observer<BaseResponse<AutoCompleteKeywordsResultInfo>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    mSuggestSearchDisposable = d
                }

                override fun onNext(t: BaseResponse<AutoCompleteKeywordsResultInfo>) {
                    handleResult(t)
                }

                private fun handleResult(t: BaseResponse<AutoCompleteKeywordsResultInfo>) {
                    // A code of 200 sends the suggestion list to the view; any other code only
                    // shows the response message as a toast.
                    if (t.code == 200) {
                        mvpView.suggestSearchResult(t.data.list)
                    } else {
                        ToastUtils.show(t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                }

            })
        }
    }

    /**
     * 取消联想搜索
     */
    override fun cancelSuggestSearch() {
        mSuggestSearchDisposable?.let {
            // The isDisposed check skips a second dispose; the field is kept, so a repeat call
            // finds it already disposed and does nothing.
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

}
