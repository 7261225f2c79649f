/*
 * Supplies the search result page with four tab titles, one result fragment per tab built from the
 * search word, and the autocomplete request. getTabTitleList and getFragmentList return new lists
 * in the same order (all, users, topics, circles), so the fragment at index i belongs to the title
 * at index i.
 */
package module2020.new_search.java.search.model

import androidx.fragment.app.Fragment
import com.pelletia.library.api.BaseResponse
import dao.DynamicApi
import io.reactivex.Observable
import module2020.new_search.java.search.contract.SearchNewResultContract
import module2020.new_search.java.search.view.fragment.SearchResultCircleFragment
import module2020.new_search.java.search.view.fragment.SearchResultPostWithCircleFragment
import mvp.ljb.kt.model.BaseModel
import old_search.ui.fragment.SearchTopicFragment
import old_search.ui.fragment.SearchUserFragment
import search.bean.AutoCompleteKeywordsResultInfo

/**
 * 搜索结果页
 */
class SearchNewResultModel : BaseModel(), SearchNewResultContract.IModel {

    /**
     * 获取搜索结果fragment列表
     */
    override fun getFragmentList(word: String): MutableList<Fragment> {
        // Each call builds fresh fragment instances; the user and topic fragments also receive the
        // fixed page label as their second argument.
        val list = mutableListOf<Fragment>()
        list.add(SearchResultPostWithCircleFragment.newInstance().setParams(word))  //全部
        list.add(SearchUserFragment.newInstance(word, "搜索结果页"))           //用户
        list.add(SearchTopicFragment.newInstance(word, "搜索结果页"))          //话题
        list.add(SearchResultCircleFragment.newInstance().setParams(word))         //圈子
        return list
    }

    /**
     * 联想搜索
     */
    override fun suggestSearch(word: String): Observable<BaseResponse<AutoCompleteKeywordsResultInfo>> {
        // Returns the API's Observable without subscribing; the presenter subscribes and keeps the
        // Disposable.
        return DynamicApi.getAutoCompleteKeywords(word)
    }

    override fun getTabTitleList(): MutableList<String> {
        val list = mutableListOf<String>()
        list.add("全部")
        list.add("用户")
        list.add("话题")
        list.add("圈子")
        return list
    }

}
