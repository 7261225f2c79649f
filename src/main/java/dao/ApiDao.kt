package dao

import com.jess.arms.integration.IRepositoryManager
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.RepositoryProvider
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The older avatar screens' user call, on the app's Retrofit. */
object ApiDao {
    private val manager: IRepositoryManager = RepositoryProvider.manager

    private val api: Service by lazy { manager.obtainRetrofitService(Service::class.java) }

    /** Makes the picture at url (an uploaded file's address) the user's avatar. */
    fun setAvatar(url: String): Observable<BaseResponse<Any>> = api.setAvatar(mapOf("avatar" to url))

    interface Service {
        @FormUrlEncoded
        @POST("/qzoneass/user/setAvatar")
        fun setAvatar(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<Any>>
    }
}
