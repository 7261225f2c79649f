/*
 * Exposes the widget backend calls as RxJava Observables over one Retrofit service, which is
 * obtained from the shared repository manager. Each method either forwards its arguments to the
 * service or first packs them into a map of string request fields. The methods other than
 * saveWidget then apply applyIoSchedulers to the result.
 */
package widget.main.net

import com.blankj.utilcode.util.GsonUtils
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.api.TodoListBean
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.api.WidgetsTypeBean
import com.pelletia.library.custom.applyIoSchedulers
import io.reactivex.Observable

object WidgetApiDao {
    private val manager = RepositoryProvider.manager

    /**
     * Created on first use, so the Retrofit service is obtained only when the first request is
     * made and is then reused by every method.
     */
    private val api by lazy {
        manager.obtainRetrofitService(WidgetApi::class.java)
    }

    //动态小组件的获取成语列表
    fun getWords(type: Int): Observable<BaseResponse<TodoListBean>> {
        return api.getWords(type).applyIoSchedulers()
    }

    fun getWidgetList(): Observable<BaseResponse<WidgetListBean>> {
        return api.getWidgetList().applyIoSchedulers()
    }

    //推荐组件，新版本
    fun getRecommendWidgetListV2(cate_id: Int): Observable<BaseResponse<WidgetsRecommendV2>> {
        return api.getRecommendWidgetListV2(cate_id).applyIoSchedulers()
    }

    //推荐列表V2
    fun getSelectedWidgetListV2(): Observable<BaseResponse<BaseListBean<WidgetSelectedBean>>> {
        return api.getSelectedWidgetListV2().applyIoSchedulers()
    }

    //推荐列表（纯色）
    fun getColorBgList(id: Int = 0): Observable<BaseResponse<BaseListBean<WidgetBgBean>>> {
        return api.getColorBgList(id).applyIoSchedulers()
    }

    //更新或者创建小组件
    fun saveWidget(widgetBean: WidgetBean, isEdit: Boolean): Observable<BaseResponse<WidgetSaveResult>> {
        //请求参数
        val params: MutableMap<String, String?> = mutableMapOf()
        // Every WidgetBean field is turned into a string, since the request map holds only string
        // values.
        params["id"] = widgetBean.userWidgetId.toString()
        params["comp_id"] = widgetBean.comp_id.toString()
        params["size"] = widgetBean.size.toString()
        // A null text field is sent as an empty string rather than being left out of the map.
        params["desc"] = widgetBean.desc ?: ""
        params["content"] = widgetBean.content ?: ""
        params["color"] = widgetBean.color ?: ""
        params["bg_type"] = widgetBean.bg_type.toString()
        // background is sent only when editing; for a new widget the key is absent from the map.
        if (isEdit) {
            params["background"] = widgetBean.background ?: ""
        }
        params["border_type"] = widgetBean.border_type.toString()
        params["border"] = widgetBean.border ?: ""
        // If match is null, the safe call yields null and toString turns it into the text "null",
        // so the field is still sent.
        params["match_user_id"] = widgetBean.match?.match_user_id.toString()
        // Unlike the other methods, this one does not apply applyIoSchedulers, so the returned
        // Observable runs on whatever schedulers the caller sets.
        return api.saveWidget(params)
    }

    //批量更新或者创建小组件
    fun saveWidgetBatch(list: List<WidgetBatchSave>, from: Int): Observable<BaseResponse<BaseListBean<WidgetBean>>> {
        //请求参数
        val params: MutableMap<String, String?> = hashMapOf()
        // The whole list goes into one field as a JSON array, with each WidgetBatchSave serialized
        // by Gson under its property names, for example comp_id and bg_type.
        params["components"] = GsonUtils.toJson(list)
        // from is sent as a decimal string alongside the components JSON.
        params["from"] = from.toString()
        return api.saveWidgetBatch(params).applyIoSchedulers()
    }

    //删除小组件
    fun deleteWidget(id: Int): Observable<BaseResponse<EmptyBean>> {
        return api.deleteWidget(id).applyIoSchedulers()
    }

    //配对或者更新配对
    fun queryOrPair(user_id: Int, user_widget_id: Int): Observable<BaseResponse<QueryOrPairBean>> {
        //请求参数
        val params: MutableMap<String, String?> = hashMapOf()
        // Both ids are sent as decimal strings under the server's snake_case keys.
        params["user_id"] = user_id.toString()
        params["user_widget_id"] = user_widget_id.toString()
        return api.queryOrPair(params).applyIoSchedulers()
    }

    //取消配对
    fun cancelPair(user_id: Int): Observable<BaseResponse<EmptyBean>> {
        //请求参数
        val params: MutableMap<String, String?> = hashMapOf()
        params["user_id"] = user_id.toString()
        return api.cancelPair(params).applyIoSchedulers()
    }

    //组件详情
    fun getWidgetDetail(id: Int): Observable<BaseResponse<WidgetSaveResult>> {
        return api.getWidgetDetail(id).applyIoSchedulers()
    }

    //拍拍
    fun pat(user_comp_id: Int): Observable<BaseResponse<EmptyBean>> {
        //请求参数
        val params: MutableMap<String, String?> = hashMapOf()
        params["user_comp_id"] = user_comp_id.toString()
        return api.pat(params).applyIoSchedulers()
    }

    fun getWidgetType(): Observable<BaseResponse<WidgetsTypeBean>> {
        return api.getWidgetType().applyIoSchedulers()
    }

    fun getFastCode(): Observable<BaseResponse<FastCodeListBean>> {
        return api.getFastCode().applyIoSchedulers()
    }
    fun getTimerList(cate_id:Int): Observable<BaseResponse<TimerHomePageBean>> {
        //请求参数
        val params: MutableMap<String, String> = hashMapOf()
        // This map's values are non-null Strings, unlike the nullable maps the other builders use.
        params["cate_id"] = cate_id.toString()
        return api.getTimerList(params).applyIoSchedulers()
    }
}
