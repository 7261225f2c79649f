/*
 * Builds the query map for the skin list and passes it to a lazily created Retrofit service from
 * the shared repository manager, with IO schedulers applied.
 */
package selroZo.main.net

import com.jess.arms.integration.IRepositoryManager
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.custom.applyIoSchedulers
import io.reactivex.Observable

object ApiDao {

    private val manager: IRepositoryManager = RepositoryProvider.manager
    private val api: Api by lazy { manager.obtainRetrofitService(Api::class.java) }


    /**
     * Both values are sent as decimal strings, so type 2 and page 1 become type=2 and page=1;
     * neither range is checked.
     */
    fun getSkinList(type: Int, page: Int): Observable<BaseResponse<BaseListBean<SkinListBean>>> {
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["type"] = type.toString()
        return api.getSkinList(map).applyIoSchedulers()
    }
}
