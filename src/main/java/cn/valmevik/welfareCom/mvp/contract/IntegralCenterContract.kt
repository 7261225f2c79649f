package cn.valmevik.welfareCom.mvp.contract

import bean.CheckInInfo
import bean.LotteryBean
import bean.SignInInfo
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mine.main.net.MallBean
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

/** 金币中心 of the older version: sign-in, the seven-day scratch card and the coin mall. */
interface IntegralCenterContract {

    interface IView : IViewContract {
        fun showNetWorkErrorPage()
        fun getSignInfoSuccess(info: SignInInfo?, onlySignInfo: Boolean)
        fun getLotteryInfoSuccess(lotteryBean: LotteryBean?, hasCheckin: Int, needTimer: Boolean)
        fun signInSuccess(info: CheckInInfo?, integralBefore: Int)
        fun signInScratchSuccess(info: CheckInInfo?)
        fun getMallDataSuccess(bean: MallBean?)
    }

    interface IPresenter : BasePresenter

    interface IModel : IModelContract {
        fun getSignInInfo(): Observable<BaseResponse<SignInInfo>>
        fun getLotteryInfo(): Observable<BaseResponse<LotteryBean>>
        fun signIn(): Observable<BaseResponse<CheckInInfo>>
        fun signInScratch(): Observable<BaseResponse<CheckInInfo>>
        fun getMallData(type: Int): Observable<BaseResponse<MallBean>>
    }
}
