/*
 * Each method packs its arguments into a string map, calls the search service and applies
 * applyIoSchedulers to the returned Observable. The service is built from the shared repository
 * manager on first use. No results are cached, so each call returns a new request Observable.
 */
package search.main.net

import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.applyIoSchedulers
import io.reactivex.Observable

object SearchApiDao {
    private val manager = RepositoryProvider.manager

    /**
     * Built once on first access, then reused by every method.
     */
    private val api: SearchApi by lazy {
        manager.obtainRetrofitService(SearchApi::class.java)
    }

    fun getHotSearch(): Observable<BaseResponse<SearchIndexNewBean>> {
        return api.hotSearch().applyIoSchedulers()
    }

    /**
     * 搜索圈子
     * @param word 搜索关键字
     * @param page 当前搜索显示的分页
     * @return 搜索圈子信息
     */
    fun getSearchCircleResult(word: String, page: Int): Observable<BaseResponse<SearchCircleResult>> {
        val map = HashMap<String, String>()
        // Page numbers are sent as strings, so page 2 is sent as "2".
        map["page"] = page.toString()
        map["keyword"] = word
        return api.searchCircle(map).applyIoSchedulers()
    }

    /**
     * 搜索帖子
     */
    fun getSearchPostResult(keyWords: String, featureType: Int, page: Int, sortType: Int): Observable<BaseResponse<SearchPostResult>> {
        val map = HashMap<String, String>()

        map["keyword"] = keyWords
        map["feature_type"] = featureType.toString()
        map["page"] = page.toString()
        map["sort_type"] = sortType.toString()
        // Always sent as "0"; callers have no parameter to change it.
        map["no_circle"] = "0"
        return api.searchPostResult(map).applyIoSchedulers()
    }

    /**
     * 搜索用户
     * @param keyWords 搜索关键字
     * @param page 搜索当前的分页
     * @return 查找到的用户
     */
    fun searchKey(keyWords: String, page: Int): Observable<SearchUserResult> {
        val map = HashMap<String, String>()
        // Read before the login check but only put in the map when logged in.
        val userId = UserInfoExt.getUserId()
        map["type"] = "3"
        //登录状态
        if (UserInfoExt.isLogin()) {
            // Logged-in requests add an empty openid and the uid; guest requests send neither.
            map["openid"] = ""
            map["uid"] = userId.toString()
        }
        map["keywords"] = keyWords
        map["page"] = page.toString()

        // Unlike the other searches, this response is not wrapped in BaseResponse, so code and msg
        // come straight from SearchUserResult.
        return api.searchUser(map).applyIoSchedulers()
    }

    /**
     * 搜索话题
     * @param keyWords　搜索关键字
     * @param page　搜索当前的分页
     * @return 查找到的话题
     */
    fun searchTopic(keyWords: String, page: Int): Observable<BaseResponse<SearchTopicResult>> {
        val map = HashMap<String, String>()
        map["keywords"] = keyWords
        map["page"] = page.toString()
        return api.searchTopic(map).applyIoSchedulers()
    }

}
