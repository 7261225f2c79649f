package dao

import bean.AvatarBgBean
import bean.QrCates
import bean.QrTab
import bean.SolidQrStyle1
import bean.SolidQrStyle2
import bean.AvatarStickerBean
import bean.AvatarTemplateChildBean
import bean.AvatarTemplateTabBean
import bean.CashOutRecord
import bean.StickerTabBean
import bean.JxMaterialListBean
import bean.MaterialTypeBean
import bean.MoodIndexBean
import bean.StarSupportDetail
import bean.SupportStarBean
import bean.SentenceBean
import bean.ToolColorBean
import bean.UserMoodBean
import cn.valmevik.mine.bean.HelpCenterResult
import com.valmevik.action.bean.HistoryBean
import com.jess.arms.integration.IRepositoryManager
import find.bean.UserCircleResultInfo
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.api.TopicInfoBean
import com.pelletia.library.custom.UserInfoExt
import find.bean.AttentionBean
import find.bean.ZanInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import search.bean.SearchPostResult
import xjl.prettyqr.bean.QrCodeStyle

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

    /** 素材分类: the material categories of a type (1 avatar ... 7 couple dynamic wallpaper), each with its labels. */
    fun materialCategories(type: Int): Observable<BaseResponse<BaseListBean<MaterialTypeBean>>> =
        api.materialCategories(mapOf("f_type" to type.toString()))

    /** 关联话题: the topics related to a main label (labelId) of the topic picker. */
    fun labelTopics(labelId: Int): Observable<BaseResponse<BaseListBean<TopicInfoBean>>> =
        api.labelTopics(mapOf("label_id" to labelId.toString()))

    /** 点赞: status 1 praises post postId, 2 takes the praise back. */
    fun praise(postId: Int, status: Int): Observable<BaseResponse<ZanInfo>> =
        api.praise(mapOf("circle_con_id" to postId.toString(), "user_id" to UserInfoExt.userId.toString(), "type" to status.toString()))

    /** 关注: follows user userId, from post postId. */
    fun attention(userId: Int, postId: Int): Observable<BaseResponse<AttentionBean>> =
        api.attention(mapOf("user_id" to UserInfoExt.userId.toString(), "care_user_id" to userId.toString(), "circle_con_id" to postId.toString()))

    /** 最新素材: the latest materials of a kind (f_type), older than l_time (0 for the first page). */
    fun jxMaterialList(fType: Int, lTime: Int): Observable<BaseResponse<JxMaterialListBean>> =
        api.jxMaterialList(mapOf("f_type" to fType.toString(), "l_time" to lTime.toString()))

    /** 最热素材: one page of the hottest materials of a kind. */
    fun hotMaterialList(fType: Int, page: Int): Observable<BaseResponse<JxMaterialListBean>> =
        api.hotMaterialList(mapOf("f_type" to fType.toString(), "page" to page.toString()))

    /** 至爱素材: one page of the most loved materials of a kind. */
    fun loveMaterialList(fType: Int, page: Int): Observable<BaseResponse<JxMaterialListBean>> =
        api.loveMaterialList(mapOf("f_type" to fType.toString(), "page" to page.toString()))

    /** 分类素材: one page of a category's (type) materials under a tag, older than l_time. */
    fun classifyMaterialList(type: Int, page: Int, lTime: Int, tagId: Int): Observable<BaseResponse<JxMaterialListBean>> =
        api.classifyMaterialList(mapOf("type" to type.toString(), "page" to page.toString(), "stime" to lTime.toString(), "tag_id" to tagId.toString()))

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

    /** 他的圈子: one page of the circles user userId has joined. */
    fun getTaCircles(userId: String, page: Int): Observable<BaseResponse<UserCircleResultInfo>> =
        api.getTaCircles(mapOf("t_uid" to userId, "page" to page.toString()))

    /** 圈子排序: the signed-in user's circles in this order (comma-joined ids). */
    fun sortCircles(circleIds: String): Observable<BaseResponse<Any?>> = api.sortCircles(mapOf("circle_ids" to circleIds))

    /** 头像制作: the sticker groups of the avatar editor's sticker page. */
    fun stickers(): Observable<BaseResponse<BaseListBean<AvatarStickerBean>>> = api.stickers()

    /** 贴纸商城: the sticker mall's categories. */
    fun stickerTabs(): Observable<BaseResponse<BaseListBean<StickerTabBean>>> = api.stickerTabs()

    /** 贴纸商城: the sticker groups of one category (typeId). */
    fun mallStickers(typeId: Int): Observable<BaseResponse<BaseListBean<AvatarStickerBean>>> =
        api.mallStickers(mapOf("type_id" to typeId.toString()))

    /** 贴纸商城: the sticker groups the user has bought. */
    fun ownStickers(): Observable<BaseResponse<BaseListBean<AvatarStickerBean>>> = api.ownStickers()

    /** 头像制作: the avatar template categories. */
    fun avatarTemplates(): Observable<BaseResponse<BaseListBean<AvatarTemplateTabBean>>> = api.avatarTemplates()

    /** 头像制作: one page of a template category's templates. */
    fun avatarTemplateList(type: Int, page: Int): Observable<BaseResponse<BaseListBean<AvatarTemplateChildBean>>> =
        api.avatarTemplateList(mapOf("type" to type.toString(), "page" to page.toString()))

    /** 头像制作: the recommended avatar backgrounds. */
    fun avatarBgs(): Observable<BaseResponse<BaseListBean<AvatarBgBean>>> = api.avatarBgs()

    /** 头像制作: the text sticker colours of one kind (type). */
    fun textColors(type: Int): Observable<BaseResponse<BaseListBean<ToolColorBean>>> =
        api.textColors(mapOf("type" to type.toString()))

    /** 头像制作: the sentences of the text sticker editor. */
    fun avatarSentences(): Observable<BaseResponse<BaseListBean<SentenceBean>>> = api.avatarSentences()

    /** 二维码美化: the template kinds of the QR maker's main page. */
    fun qrTabs(): Observable<BaseResponse<BaseListBean<QrTab>>> = api.qrTabs()

    /** 二维码美化: the categories of the template panel. */
    fun qrCates(): Observable<BaseResponse<BaseListBean<QrCates>>> = api.qrCates()

    /** 二维码美化: the templates of one category. */
    fun qrcodeList(cateId: Int): Observable<BaseResponse<BaseListBean<QrCodeStyle>>> =
        api.qrcodeList(mapOf("cate_id" to cateId.toString()))

    /** 二维码美化: the patterned styles. */
    fun qrStyles(): Observable<BaseResponse<BaseListBean<SolidQrStyle1>>> = api.qrStyles()

    /** 二维码美化: the colour styles of one kind (type). */
    fun qrColorStyles(type: Int): Observable<BaseResponse<BaseListBean<SolidQrStyle2>>> =
        api.qrColorStyles(mapOf("type" to type.toString()))

    /** 搜索用户的帖子: one page (page) of the posts of user tUid that match keyword. */
    fun searchUserPosts(tUid: Int, keyword: String, page: Int): Observable<BaseResponse<SearchPostResult>> =
        api.searchUserPosts(mapOf("t_uid" to tUid.toString(), "keyword" to keyword, "page" to page.toString()))

    interface Service {
        @POST("/qzoneass/search/userPost")
        fun searchUserPosts(@Body map: Map<String, String>): Observable<BaseResponse<SearchPostResult>>

        @FormUrlEncoded
        @POST("/qzoneass/Circle/getUserCircles")
        fun getTaCircles(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<UserCircleResultInfo>>

        @FormUrlEncoded
        @POST("/qzoneass/Circle/sortUserCircles")
        fun sortCircles(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<Any?>>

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

        @POST("/qzoneass/avatar/stickers")
        fun stickers(): Observable<BaseResponse<BaseListBean<AvatarStickerBean>>>

        @POST("/qzoneass/avatar/stickerTabs")
        fun stickerTabs(): Observable<BaseResponse<BaseListBean<StickerTabBean>>>

        @FormUrlEncoded
        @POST("/qzoneass/avatar/mallStickers")
        fun mallStickers(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<BaseListBean<AvatarStickerBean>>>

        @POST("/qzoneass/avatar/ownStickers")
        fun ownStickers(): Observable<BaseResponse<BaseListBean<AvatarStickerBean>>>

        @POST("/qzoneass/avatar/templates")
        fun avatarTemplates(): Observable<BaseResponse<BaseListBean<AvatarTemplateTabBean>>>

        @FormUrlEncoded
        @POST("/qzoneass/avatar/templateList")
        fun avatarTemplateList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<BaseListBean<AvatarTemplateChildBean>>>

        @POST("/qzoneass/avatar/bgs")
        fun avatarBgs(): Observable<BaseResponse<BaseListBean<AvatarBgBean>>>

        @FormUrlEncoded
        @POST("/qzoneass/avatar/textColors")
        fun textColors(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<BaseListBean<ToolColorBean>>>

        @POST("/qzoneass/avatar/sentences")
        fun avatarSentences(): Observable<BaseResponse<BaseListBean<SentenceBean>>>

        @FormUrlEncoded
        @POST("/qzoneass/feature/categories")
        fun materialCategories(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<BaseListBean<MaterialTypeBean>>>

        @FormUrlEncoded
        @POST("/qzoneass/Circle/labelTopics")
        fun labelTopics(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<BaseListBean<TopicInfoBean>>>

        @POST("/qzoneass/qrcode/tabs")
        fun qrTabs(): Observable<BaseResponse<BaseListBean<QrTab>>>

        @POST("/qzoneass/qrcode/cates")
        fun qrCates(): Observable<BaseResponse<BaseListBean<QrCates>>>

        @FormUrlEncoded
        @POST("/qzoneass/qrcode/list")
        fun qrcodeList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<BaseListBean<QrCodeStyle>>>

        @POST("/qzoneass/qrcode/styles")
        fun qrStyles(): Observable<BaseResponse<BaseListBean<SolidQrStyle1>>>

        @FormUrlEncoded
        @POST("/qzoneass/qrcode/colorStyles")
        fun qrColorStyles(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<BaseListBean<SolidQrStyle2>>>

        @FormUrlEncoded
        @POST("/qzoneass/Circle/zan")
        fun praise(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<ZanInfo>>

        @FormUrlEncoded
        @POST("/qzoneass/Circle/userCare")
        fun attention(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<AttentionBean>>

        @FormUrlEncoded
        @POST("/qzoneass/feature/newPosts")
        fun jxMaterialList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<JxMaterialListBean>>

        @FormUrlEncoded
        @POST("/qzoneass/feature/hotPosts")
        fun hotMaterialList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<JxMaterialListBean>>

        @FormUrlEncoded
        @POST("/qzoneass/feature/lovePosts")
        fun loveMaterialList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<JxMaterialListBean>>

        @FormUrlEncoded
        @POST("/qzoneass/feature/categoryPosts")
        fun classifyMaterialList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<JxMaterialListBean>>
    }
}
