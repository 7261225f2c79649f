package dao

import bean.CashOutRecord
import bean.MoodIndexBean
import bean.StarSupportDetail
import bean.SupportStarBean
import bean.UserMoodBean
import cn.valmevik.mine.bean.HelpCenterResult
import com.valmevik.action.bean.HistoryBean
import com.jess.arms.integration.IRepositoryManager
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.RepositoryProvider
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The older screens' API calls (support events and the like), on the app's Retrofit.
 */
object DynamicApi {
    private val manager: IRepositoryManager = RepositoryProvider.manager

    private val api: Service by lazy { manager.obtainRetrofitService(Service::class.java) }

    /** The older callers reach the calls through this. */
    val instance: DynamicApi get() = this

    /** 应援列表: one page of support events. */
    fun supportList(page: Int): Observable<BaseResponse<BaseListBean<SupportStarBean>>> =
        api.supportList(mapOf("page" to page.toString()))

    /** Whether the user may apply for a support event. */
    fun applyDetail(): Observable<BaseResponse<StarSupportDetail>> = api.applyDetail()

    /** 申请应援: posts the form (title, stime, etime, icon, bg_img, desc). */
    fun postParams(params: HashMap<String, String>): Observable<BaseResponse<Any>> = api.postParams(params)

    /** 心情日记: the mood records of a month (yyyy-MM); needModel 1 asks for the month's moods too. */
    fun loadMoodInfo(month: String, needModel: Int): Observable<BaseResponse<MoodIndexBean>> =
        api.loadMoodInfo(mapOf("month" to month, "need_model" to needModel.toString()))

    /** Saves a day's mood record (a new one, or record_id's). */
    fun createMood(data: UserMoodBean): Observable<BaseResponse<UserMoodBean>> =
        api.createMood(HashMap<String, String>().apply {
            data.record_id?.let { put("record_id", it.toString()) }
            put("mood_id", data.mood_id.toString())
            put("date", data.date ?: "")
            put("desc", data.desc ?: "")
        })

    /** 提现记录: the user's cash-outs, newest first. */
    fun cashOutRecords(): Observable<BaseResponse<BaseListBean<CashOutRecord>>> = api.cashOutRecords()

    /** 赏金计划: sends the uploaded picture's path (img) with the link to the work (link). */
    fun uploadHunterPlan(img: String, link: String): Observable<BaseResponse<Any>> =
        api.uploadHunterPlan(mapOf("img" to img, "link" to link))

    /** 帮助中心: the question groups and the contact-service settings. */
    fun helpCenter(): Observable<BaseResponse<HelpCenterResult>> = api.helpCenter()

    /** 领取奖励: one page of the awards users received in event actId. */
    fun awardHistory(actId: Int, page: Int): Observable<BaseResponse<BaseListBean<HistoryBean>>> =
        api.awardHistory(mapOf("act_id" to actId.toString(), "page" to page.toString()))

    interface Service {
        @FormUrlEncoded
        @POST("/qzoneass/star/supportList")
        fun supportList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<BaseListBean<SupportStarBean>>>

        @POST("/qzoneass/star/applyDetail")
        fun applyDetail(): Observable<BaseResponse<StarSupportDetail>>

        @FormUrlEncoded
        @POST("/qzoneass/star/applySupport")
        fun postParams(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<Any>>

        @POST("/qzoneass/cashout/records")
        fun cashOutRecords(): Observable<BaseResponse<BaseListBean<CashOutRecord>>>

        @FormUrlEncoded
        @POST("/qzoneass/mood/monthMood")
        fun loadMoodInfo(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<MoodIndexBean>>

        @FormUrlEncoded
        @POST("/qzoneass/mood/createMood")
        fun createMood(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<UserMoodBean>>

        @FormUrlEncoded
        @POST("/qzoneass/hunter/uploadPlan")
        fun uploadHunterPlan(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<Any>>

        @POST("/qzoneass/help/index")
        fun helpCenter(): Observable<BaseResponse<HelpCenterResult>>

        @FormUrlEncoded
        @POST("/qzoneass/action/awardHistory")
        fun awardHistory(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<BaseListBean<HistoryBean>>>
    }
}
