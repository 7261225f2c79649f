/*
 * Backs the post-and-circle results screen with a one-off post search, a join-circle request and
 * seven category tabs. The title list and fragment list have the same length and order. Each
 * fragment gets its tab position as its category number, so all tabs share the word and sort type
 * and differ only by that number.
 */
package module2020.new_search.java.search.model

import androidx.fragment.app.Fragment
import com.pelletia.library.api.BaseResponse
import dao.DynamicApi
import io.reactivex.Observable
import module2020.new_search.java.search.contract.SearchResultPostWithCircleContract
import module2020.new_search.java.search.view.fragment.SearchResultPostFragment
import mvp.ljb.kt.model.BaseModel
import search.bean.SearchPostResult

/**
 * 搜索结果页（帖子和圈子）
 */
class SearchResultPostWithCircleModel : BaseModel(), SearchResultPostWithCircleContract.IModel {

    override fun getPostResult(word: String): Observable<BaseResponse<SearchPostResult>> {
        // The three numeric arguments are fixed, so every call requests the same slice of post
        // results for the word.
        return DynamicApi.searchPost(word, 0, 1, 1)
    }

    override fun joinCircle(circleId: Int): Observable<BaseResponse<String>> {
        return DynamicApi.joinCircle(circleId)
    }

    override fun getTabTitleList(): MutableList<String> {
        val list = mutableListOf<String>()
        list.add("全部")
        list.add("头像")
        list.add("壁纸")
        list.add("网名")
        list.add("签名")
        list.add("表情包")
        list.add("全套图")
        return list
    }

    /**
     * Example: the fourth title, 网名, sits at index 3, and its fragment is built with
     * setParams(word, 3, sortType).
     */
    override fun getFragmentList(word: String, sortType: Int): MutableList<Fragment> {
        val list = mutableListOf<Fragment>()
        list.add(SearchResultPostFragment.newInstance().setParams(word, 0, sortType))  //全部
        list.add(SearchResultPostFragment.newInstance().setParams(word, 1, sortType))  //头像
        list.add(SearchResultPostFragment.newInstance().setParams(word, 2, sortType))  //壁纸
        list.add(SearchResultPostFragment.newInstance().setParams(word, 3, sortType))  //网名
        list.add(SearchResultPostFragment.newInstance().setParams(word, 4, sortType))  //签名
        list.add(SearchResultPostFragment.newInstance().setParams(word, 5, sortType))  //表情包
        list.add(SearchResultPostFragment.newInstance().setParams(word, 6, sortType))  //全套图
        return list
    }

}
