/*
 * Sends a map of form fields as a POST through DynamicApi, acting as the flatMap step of an RxJava
 * chain that emits the server's response.
 */
package star.support.model

import com.pelletia.library.api.BaseResponse

import dao.DynamicApi

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.HashMap

/**
 * Stateless, so one shared instance serves every request.
 */
class RequestSender : Function<HashMap<String, String>, Observable<BaseResponse<Any>>> {

    companion object {
        val instance = RequestSender()
    }

    /**
     * RxJava calls this once per emitted map; errors from the returned Observable reach the same
     * subscriber.
     */
    override fun apply(t: HashMap<String, String>): Observable<BaseResponse<Any>> {
        return postParams(t)
    }

    private fun postParams(params: HashMap<String, String>): Observable<BaseResponse<Any>> {
        // The map is posted unchanged.
        return DynamicApi.instance.postParams(params)
    }
}
