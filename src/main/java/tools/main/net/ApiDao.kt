/*
 * Wraps the Api endpoints so callers pass typed values instead of string maps. Each method copies
 * its arguments into a new HashMap of strings, calls the matching Api method and passes the
 * Observable through applyIoSchedulers before returning it. The Retrofit service is created once,
 * on first use, from the shared repository manager.
 */
package tools.main.net

import com.jess.arms.integration.IRepositoryManager
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommBg
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.custom.applyIoSchedulers
import io.reactivex.Observable

object ApiDao {
    private val manager: IRepositoryManager = RepositoryProvider.manager

    /**
     * lazy defers obtainRetrofitService until the first request, then reuses the same service
     * object for every later call.
     */
    private val api: Api by lazy { manager.obtainRetrofitService(Api::class.java) }

    //工具列表
    fun getToolList(): Observable<BaseResponse<ToolListBean>> {
        return api.getToolList().applyIoSchedulers()
    }

    //计时器主页数据
    fun getTimerHomePageList(cate_id: Int): Observable<BaseResponse<TimerHomePageBean>> {
        val map = HashMap<String, String>()
        // The Int becomes its decimal text, so cate_id 3 is sent as the query parameter cate_id=3.
        map["cate_id"] = "$cate_id"
        return api.getTimerHomePageList(map).applyIoSchedulers()
    }

    //计时器背景
    fun getColorBgList(): Observable<BaseResponse<BaseListBean<CommBg>>> {
        return api.getColorBgList().applyIoSchedulers()
    }

    //保存事件
    fun saveTimer(saveTimer: SaveTimer): Observable<BaseResponse<SaveTimerSucBean>> {
        val map = HashMap<String, String>()
        // Every SaveTimer field goes into the body as text through string templates, with the Int
        // fields id, cate_id, time_unit and bg_type turned into decimal text.
        map["id"] = "${saveTimer.id}"
        map["event_name"] = "${saveTimer.event_name}"
        map["event_time"] = "${saveTimer.event_time}"
        map["cate_id"] = "${saveTimer.cate_id}"
        map["time_unit"] = "${saveTimer.time_unit}"
        map["color"] = "${saveTimer.color}"
        map["background"] = "${saveTimer.background}"
        map["bg_type"] = "${saveTimer.bg_type}"
        return api.saveTimer(map).applyIoSchedulers()
    }

    //保存计时器分类
    fun saveTimerType(cate: Cate): Observable<BaseResponse<SaveCateSucBean>> {
        val map = HashMap<String, String>()
        map["name"] = "${cate.name}"
        map["id"] = "${cate.id}"
        return api.saveTimerType(map).applyIoSchedulers()
    }

    //删除计时器分类
    fun delTimerType(id: Int): Observable<BaseResponse<EmptyBean>> {
        val map = HashMap<String, String>()
        map["id"] = "$id"
        return api.delTimerType(map).applyIoSchedulers()
    }

    //删除自定义计时
    fun delTimer(id: Int): Observable<BaseResponse<EmptyBean>> {
        val map = HashMap<String, String>()
        map["id"] = "$id"
        return api.delTimer(map).applyIoSchedulers()
    }

    //事件排序
    fun timersOrder(sort: String): Observable<BaseResponse<EmptyBean>> {
        val map = HashMap<String, String>()
        // The sort string is forwarded unchanged, so its format is whatever the caller builds.
        map["sort"] = sort
        return api.timersOrder(map).applyIoSchedulers()
    }
}
