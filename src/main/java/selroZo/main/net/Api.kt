/*
 * Declares the Retrofit endpoint for the skin list; each entry of the map is sent as a query
 * parameter on GET /skin.
 */
package selroZo.main.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface Api {

    /**
     * 获取皮肤列表
     */
    @GET("/skin")
    fun getSkinList(@QueryMap dataMap: Map<String, String>):
            Observable<BaseResponse<BaseListBean<SkinListBean>>>
}
