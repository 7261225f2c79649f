/*
 * Supplies the post search screen with a first-page post query and with the tab set that splits
 * post results by category. getTitles and createFragments both build seven entries, and the
 * fragment at index i is created with feature type i, so 全部 maps to 0 and 全套图 maps to 6. The
 * chosen sort type is passed into every tab fragment.
 */
package search.main.mvp.model

import android.app.Application
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import search.main.model.SearchMainModel
import search.main.mvp.ui.fragment.SearchResultPostFragment
import search.main.net.SearchApiDao
import search.main.net.SearchPostResult

class SearchResultPostWithCircleModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SearchMainModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Fixed arguments are feature type 0, page 1 and sort type 1; these are the same values that
    // the first tab and the first option of SortTypePopup use.
    override fun searchPosts(word: String): Observable<BaseResponse<SearchPostResult>> {
        return SearchApiDao.getSearchPostResult(word, 0, 1,1)
    }


    /**
     * 根据标题使用不同的Fragment来加载数据
     */
    override fun createFragments(word: String,sortType: Int): MutableList<Fragment> {
        // Each tab gets its own fresh fragment. Reordering these lines without reordering
        // getTitles would label a tab with another category's posts.
        val list = ArrayList<Fragment>()
        list.add(SearchResultPostFragment.create().withSearch(word, 0,sortType))
        list.add(SearchResultPostFragment.create().withSearch(word, 1,sortType))
        list.add(SearchResultPostFragment.create().withSearch(word, 2,sortType))
        list.add(SearchResultPostFragment.create().withSearch(word, 3,sortType))
        list.add(SearchResultPostFragment.create().withSearch(word, 4,sortType))
        list.add(SearchResultPostFragment.create().withSearch(word, 5,sortType))
        list.add(SearchResultPostFragment.create().withSearch(word, 6,sortType))
        return list
    }

    // Seven labels, matching the feature types 0 to 6 handed out in createFragments. Adding a
    // label needs a matching fragment there at the same index.
    override fun getTitles(): List<String> {
        val list = ArrayList<String>()
        list.add("全部")
        list.add("头像")
        list.add("壁纸")
        list.add("网名")
        list.add("签名")
        list.add("表情包")
        list.add("全套图")
        return list
    }


}
