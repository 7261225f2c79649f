/*
 * Gives callers one object for every request in Api, turning typed arguments into the string maps
 * and keys each endpoint expects. The Retrofit service comes from the shared repository manager
 * and is created only on first use. Most functions pass the result through applyIoSchedulers
 * before returning it. The returned Observables are Retrofit calls, so no request is sent until
 * something subscribes.
 */
package publish.main.net

import com.jess.arms.integration.IRepositoryManager
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PublishBean
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.api.TopicInfoBean
import com.pelletia.library.custom.applyIoSchedulers
import io.reactivex.Observable

object ApiDao {


    /**
     * Read once, when the object is first initialized.
     */
    private val manager: IRepositoryManager = RepositoryProvider.manager

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls share one service instance.
     */
    private val api: Api by lazy { manager.obtainRetrofitService(Api::class.java) }

    /**
     * 发布多功能分享
     */
    fun postMulti(
        params: PostMaterialParams
    ): Observable<BaseResponse<MaterialPublishBean>> {
        val map = HashMap<String, String>()
        map["text"] = params.text
        map["images"] = params.images
        // Every value is stringified because the map is String to String.
        map["f_type"] = params.f_type.toString()
        map["f_tags"] = params.f_tags
        map["topic"] = params.topic
        // -1 marks "not set", and the key is then omitted: box_id -1 sends no box_id, while 3
        // sends "3".
        if (params.box_id != -1) {
            map["box_id"] = params.box_id.toString()
        }
        if (params.type_setting != -1) {
            map["type_setting"] = params.type_setting.toString()
        }
        return api.postMulti(map).applyIoSchedulers()
    }

    fun getFeatureBackground(type: Int): Observable<BaseResponse<PostTextBgList>> = api.run {
        val map = HashMap<String, String>()
        map["type"] = type.toString()
        getFeatureBackground(map).applyIoSchedulers()
    }

    /**
     * 发布帖子
     */
    fun publishPost(map: Map<String, String>):
            Observable<BaseResponse<PublishSucBean>> = api.run {
        publishPost(map)
    }

    /**
     * 发布自由板块
     */
    fun publishArticle(map: Map<String, String>):
            Observable<BaseResponse<ArticlePublishBean>> = api.run {
        publishArticle(map).applyIoSchedulers()
    }

    /**
     * 根据名称搜索话题
     * @param keywords  话题名称
     * @param page      页数
     */
    fun searchTopic(keywords: String, page: Int): Observable<BaseResponse<SearchTopicResult>> =
        api.run {
            val map = HashMap<String, String>()
            map["keywords"] = keywords
            // page is sent as its decimal string, so 2 becomes "2".
            map["page"] = page.toString()
            /**
             * 搜索话题**/
            searchTopic(map).applyIoSchedulers()
        }

    /**
     * 获取圈子及其标签
     */
    fun getCircleTags(feature_type: Int): Observable<BaseResponse<CircleAndTagsBean>> =
        api.run {
            val map = HashMap<String, String>()
            // feature_type is sent as a query parameter through the QueryMap endpoint.
            map["feature_type"] = feature_type.toString()
            getCircleWithTags(map).applyIoSchedulers()
        }

    /**
     * 获取圈子标签列表
     */
    fun getCircleTagList(circleId: Int): Observable<BaseResponse<BaseListBean<TopicInfoBean>>> =
        run {
            val map = HashMap<String, String>()
            map["circle_id"] = circleId.toString()
            // circleId is passed straight to the query parameter.
            api.getCircleTagList(circleId).applyIoSchedulers()

        }

    /**
     * 获取热门话题**/
    fun getPublishHotTag(): Observable<BaseResponse<BaseListBean<TopicInfoBean>>> = api.run {
        getPublishHotTag().applyIoSchedulers()
    }

    /**
     * 发布类型配置**/
    fun getPublishInfo(): Observable<BaseResponse<PublishBean>> = api.run {
        getPublishInfo().applyIoSchedulers()
    }

    /**
     * 获取草稿列表
     */
    fun getDraftList(page: Int): Observable<BaseResponse<BaseListBean<DraftBean>>> = api.run {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        getDraftList(params).applyIoSchedulers()
    }

    /**
     * 获取草稿箱数量
     */
    fun getDraftNum(): Observable<BaseResponse<DraftBean>> = api.run {
        // The count request is sent with no fields.
        val params = HashMap<String, String>()
        getDraftNum(params).applyIoSchedulers()
    }

    /**
     * 保存草稿信息
     */
    fun saveDraft(draftId: Int, title: String, htmlContent1: String): Observable<BaseResponse<DraftBean>> = api.run {
        val params = HashMap<String, String>()
        // The draft id goes under draft_id, and the HTML body goes under content.
        params["draft_id"] = draftId.toString()
        params["content"] = htmlContent1
        params["title"] = title
        saveDraft(params).applyIoSchedulers()
    }

    /**
     * 获取草稿详情
     */
    fun draftDetail(draftId: Int): Observable<BaseResponse<DraftBean>> = api.run {
        val params = HashMap<String, String>()
        params["draft_id"] = draftId.toString()
        draftDetail(params).applyIoSchedulers()
    }

    /**
     * 删除草稿
     */
    fun deleteDraft(draftId: Int): Observable<BaseResponse<String>> = api.run {
        val params = HashMap<String, String>()
        // This endpoint expects the id under d_id, unlike draft_id used by save and detail.
        params["d_id"] = draftId.toString()
        deleteDraft(params).applyIoSchedulers()
    }

    /**
     * 活动列表
     */
    fun getTopicList(page: Int, type: Int): Observable<BaseResponse<BaseListBean<TopicBean>>> = api.run {
        // Sends both page and type as strings in the request body.
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["type"] = type.toString()
        getTopicList(params).applyIoSchedulers()
    }

}
