/*
 * Declares the model contract for the splash fragment, which has one call that returns an
 * Observable of the config info.
 */
package splash.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.ConfigInfo

import io.reactivex.Observable

interface FragmentSplashModelContract : IModel{
    fun getConfigInfo():Observable<BaseResponse<ConfigInfo>>
}
