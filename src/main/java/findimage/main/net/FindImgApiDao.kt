/*
 * Singleton that callers use instead of FindImgApi directly: it obtains the Retrofit service
 * through the shared repository manager and applies applyIoSchedulers to every call it forwards.
 */
package findimage.main.net

import com.jess.arms.integration.IRepositoryManager
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.custom.applyIoSchedulers

import io.reactivex.Observable

object FindImgApiDao {
    private val manager: IRepositoryManager = RepositoryProvider.manager
    /**
     * Lazy, so the service is built on the first request rather than when the object loads, and
     * each later call reuses that instance.
     */
    private val api: FindImgApi by lazy {
        manager.obtainRetrofitService(FindImgApi::class.java)
    }

    fun getFindImgCate(): Observable<BaseResponse<BaseListBean<FoundCircleCateBean>>> {
        return api.getFindImgCate().applyIoSchedulers()
    }

    fun getFindImgCateDetail(id: Int): Observable<BaseResponse<FindDetailBean>> {
        return api.getFindImgCateDetail(id).applyIoSchedulers()
    }
}
