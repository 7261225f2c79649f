/*
 * Declares the Retrofit endpoints for the tools list and timer features, each returning an
 * Observable of a BaseResponse wrapper around its bean. Retrofit builds the implementation, and
 * ApiDao obtains it and fills the string maps. GET and DELETE calls send their map entries as
 * query parameters, while POST calls send the map as the request body.
 */
package tools.main.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommBg
import com.pelletia.library.api.EmptyBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface Api {
    //工具列表
    @GET("/tools")
    fun getToolList(): Observable<BaseResponse<ToolListBean>>

    //计时器主页数据
    @GET("/timer/list")
    fun getTimerHomePageList(@QueryMap map: Map<String, String>): Observable<BaseResponse<TimerHomePageBean>>

    //计时器背景
    @GET("/timer/background")
    fun getColorBgList(): Observable<BaseResponse<BaseListBean<CommBg>>>

    //保存事件
    @POST("/timer/save")
    fun saveTimer(@Body map: Map<String, String>): Observable<BaseResponse<SaveTimerSucBean>>

    //保存计时器分类
    @POST("/timer/save-cate")
    fun saveTimerType(@Body map: Map<String, String>): Observable<BaseResponse<SaveCateSucBean>>

    //删除计时器分类
    @DELETE("/timer/delete-cate")
    fun delTimerType(@QueryMap map: Map<String, String>): Observable<BaseResponse<EmptyBean>>

    //删除自定义计时
    @DELETE("/timer")
    fun delTimer(@QueryMap map: Map<String, String>): Observable<BaseResponse<EmptyBean>>

    //事件排序
    @POST("/timer/sort")
    fun timersOrder(@Body sort: HashMap<String, String>): Observable<BaseResponse<EmptyBean>>

}
