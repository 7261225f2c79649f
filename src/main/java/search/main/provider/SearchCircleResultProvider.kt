package search.main.provider

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelletia.library.arouter.provider.ISearchCircleResultProvider
import search.main.mvp.ui.fragment.SearchResultCircleFragment

/**
 * Gives other parts the circle search results page (routed as /Search/searchCircleResultFragment): the page of
 * the circles matching keyWords, opened from the class named mFromClassName.
 */
@Route(path = "/Search/searchCircleResultFragment")
class SearchCircleResultProvider : ISearchCircleResultProvider {

    override fun init(context: Context?) {}

    override fun getSearchCircleResultFragment(mFromClassName: String, keyWords: String): Fragment {
        return SearchResultCircleFragment.create(mFromClassName).withKeyword(keyWords)
    }
}
