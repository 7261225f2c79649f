/*
 * Declares two argument-free home queries, one for sign-in info and one for sign-in share data,
 * each returned as an Observable BaseResponse.
 */
package home.main.c.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.HomeSignInInfo
import com.pelletia.library.api.SignInShareBean
import io.reactivex.Observable

interface HomeContractModel : IModel {

    fun getSignInInfo(): Observable<BaseResponse<HomeSignInInfo>>

    fun getSignInShare(): Observable<BaseResponse<SignInShareBean>>
}
