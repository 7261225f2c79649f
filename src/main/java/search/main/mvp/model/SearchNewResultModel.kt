/*
 * Builds the tabs of the search result screen: getTitles gives the tab labels and createFragments
 * gives one fragment per tab. Both check UserInfoExt.isAdmin, so an admin gets a third user tab.
 * Both add items in the same order, so index i of the titles names fragment i; for example, 帖子
 * pairs with the post fragment.
 */
package search.main.mvp.model

import android.app.Application
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.custom.UserInfoExt
import javax.inject.Inject
import search.main.model.SearchTabModel
import search.main.mvp.ui.fragment.SearchPostWithCircleFragment
import search.main.mvp.ui.fragment.SearchTopicFragment
import search.main.mvp.ui.fragment.SearchUserFragment

class SearchNewResultModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SearchTabModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getTitles(): MutableList<String> {
        val list = ArrayList<String>()
        list.add("帖子")
        list.add("话题")
        //如果是管理员，就加上用户
        if (UserInfoExt.isAdmin()) {
            list.add("用户")
        }
        return list
    }


    // The post fragment gets the word through setSearchWord on a fresh instance, while the topic
    // and user fragments take it in newInstance. A non-admin gets two fragments and an admin gets
    // three.
    override fun createFragments(word: String): MutableList<Fragment> {
        val list = ArrayList<Fragment>()
        list.add(SearchPostWithCircleFragment.newInstance().setSearchWord(word))
        list.add(SearchTopicFragment.newInstance(word))
        if (UserInfoExt.isAdmin()) {
            list.add(SearchUserFragment.newInstance(word))
        }
        return list
    }
}
