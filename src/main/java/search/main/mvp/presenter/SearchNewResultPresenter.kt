/*
 * Supplies the search-result screen with its tab pages and tab titles, both taken straight from
 * the model with no request. searchFragments builds the pages for one word, and loadSuggestions
 * pushes the titles to the view.
 */
package search.main.mvp.presenter

import android.app.Application
import androidx.fragment.app.Fragment
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import search.main.model.SearchTabModel
import search.main.model.SearchTabView

class SearchNewResultPresenter(model: SearchTabModel, rootView: SearchTabView) : 
    BasePresenter<SearchTabModel, SearchTabView>(model,rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun searchFragments(word: String): MutableList<Fragment> {
        // A null from createFragments becomes a new empty mutable list, so callers can iterate
        // over it or add to it without a null check.
        return mModel.createFragments(word) ?: mutableListOf<Fragment>()
    }

    fun loadSuggestions() {
        val suggestions = mModel.getTitles()
        mRootView.showTabs(suggestions)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
