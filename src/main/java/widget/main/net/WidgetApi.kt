/*
 * Declares the Retrofit endpoints of the widget component service: reading words, widget lists,
 * recommendations, plain-colour backgrounds, categories, quick codes and timer lists, plus saving,
 * batch-saving, deleting and reading single widgets, pairing and unpairing, and pats. Each method
 * returns an RxJava Observable of BaseResponse, so no request runs until something subscribes. GET
 * and DELETE calls carry their values as query parameters. POST calls send a map of string keys to
 * nullable string values as the body, and the converter on the Retrofit instance decides how that
 * map is encoded. WidgetApiDao obtains this interface from the repository manager, fills those
 * maps, and adds schedulers on every call except saveWidget.
 */
package widget.main.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.TodoListBean
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.api.WidgetsTypeBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WidgetApi {

    /**
     * 动态小组件的获取成语列表
     * 类型：GET
     */
    @GET("/component/words")
    fun getWords(@Query("type") type: Int): Observable<BaseResponse<TodoListBean>>

    /**
     * 配对列表2
     * 类型：GET
     */
    @GET("/component/list2")
    fun getWidgetList(): Observable<BaseResponse<WidgetListBean>>

    /**
     * 推荐组件，新版本
     * 类型：GET
     */
    @GET("/component/components2")
    fun getRecommendWidgetListV2(@Query("cate_id") cate_id: Int): Observable<BaseResponse<WidgetsRecommendV2>>

    /*
    * 推荐：动态组件-微件列表
    * type：GET
    * */
    @GET("/component/best-widgets")
    fun getSelectedWidgetListV2(): Observable<BaseResponse<BaseListBean<WidgetSelectedBean>>>

    /*
    * 推荐：动态组件-纯色
    * type：GET
    * */
    @GET("/component/background2")
    fun getColorBgList(@Query("comp_id") id: Int): Observable<BaseResponse<BaseListBean<WidgetBgBean>>>

    /**
     * 创建或更新：小组件
     * 类型：POST
     */
    @POST("/component/save")
    fun saveWidget(@Body params: Map<String, String?>?): Observable<BaseResponse<WidgetSaveResult>>

    /**
     * 批量创建或更新：小组件
     * 类型：POST
     */
    @POST("/component/batch-save")
    fun saveWidgetBatch(@Body params: Map<String, String?>?): Observable<BaseResponse<BaseListBean<WidgetBean>>>


    /**
     * 删除：小组件
     * 类型：DELETE
     */
    @DELETE("/component/delete")
    fun deleteWidget(@Query("id") id: Int): Observable<BaseResponse<EmptyBean>>

    /**
     * 更新：配对
     * 类型：POST
     */
    @POST("/component/match")
    fun queryOrPair(@Body params: Map<String, String?>?): Observable<BaseResponse<QueryOrPairBean>>

    /**
     * 配对：取消配对
     * 类型：POST
     */
    @POST("/component/cancel-match")
    fun cancelPair(@Body params: Map<String, String?>?): Observable<BaseResponse<EmptyBean>>

    /**
     * 详情：小组件
     * 类型：GET
     */
    @GET("/component/detail")
    fun getWidgetDetail(@Query("id") id: Int): Observable<BaseResponse<WidgetSaveResult>>

    /**
     * 更新：拍拍
     * 类型：POST
     */
    @POST("/component/pat")
    fun pat(@Body params: Map<String, String?>?): Observable<BaseResponse<EmptyBean>>

    /*
    * 类别列表
    */
    @GET("/component/cates")
    fun getWidgetType(): Observable<BaseResponse<WidgetsTypeBean>>

    /**
     * Takes no parameters. Both BaseResponse and FastCodeListBean may be null, so callers check
     * each level.
     */
    @GET("/component/quick")
    fun getFastCode(): Observable<BaseResponse<FastCodeListBean>>

    /**
     * Each map entry becomes one query parameter, e.g. cate_id=3 gives /timer/list?cate_id=3.
     */
    @GET("/timer/list")
    fun getTimerList(@QueryMap params: Map<String, String>?): Observable<BaseResponse<TimerHomePageBean>>

}
