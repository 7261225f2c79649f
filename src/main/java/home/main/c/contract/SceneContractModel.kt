/*
 * Declares one argument-free query that returns the scene configuration as an Observable
 * BaseResponse.
 */
package home.main.c.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import home.main.net.SceneResp
import io.reactivex.Observable

interface SceneContractModel : IModel {
    fun getSceneConfig(): Observable<BaseResponse<SceneResp>>

}
