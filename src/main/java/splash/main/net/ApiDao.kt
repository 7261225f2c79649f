/*
 * A single shared object that builds the Api service from the repository manager and hands back
 * request Observables with scheduling already applied. Nothing is sent until a caller subscribes.
 */
package splash.main.net

import com.jess.arms.integration.IRepositoryManager
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.ConfigInfo
import com.pelletia.library.api.ConstellationInfo
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.api.TagCateBean
import com.pelletia.library.custom.applyIoSchedulers

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

object ApiDao {
    private val manager: IRepositoryManager = RepositoryProvider.manager

    /**
     * lazy waits to create the Retrofit service until the first request, then reuses that instance
     * for every later call.
     */
    private val api: Api by lazy {
        manager.obtainRetrofitService(Api::class.java)
    }

    fun getConfigInfo(): Observable<BaseResponse<ConfigInfo>> = api.getOnlineConfig().applyIoSchedulers()

    /**
     * Only subscribeOn is set here, unlike the other calls. Results arrive on the IO thread unless
     * the subscriber picks another observer scheduler.
     */
    fun getStarInfo(): Observable<BaseResponse<BaseListBean<ConstellationInfo>>> =
        api.getConstellation().subscribeOn(Schedulers.io())

    fun getTagListInfo(): Observable<BaseResponse<BaseListBean<TagCateBean>>> = api.getTagListInfo().applyIoSchedulers()

    /**
     * The ids string goes out unchanged as the single form field tag_ids.
     */
    fun saveInitTag(ids: String): Observable<BaseResponse<String>> = api.saveInitTag(HashMap<String, String>(1).apply {
        put("tag_ids", ids)
    }).applyIoSchedulers()
}
