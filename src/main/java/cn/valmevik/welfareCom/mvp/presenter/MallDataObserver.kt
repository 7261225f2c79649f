/*
 * Delivers mall data, possibly null, straight to getMallDataSuccess. Failed responses go to
 * ResponseObserver's own onRspFail, since this class does not override it.
 */
package cn.valmevik.welfareCom.mvp.presenter

import observer.ResponseObserver
import mine.main.net.MallBean
import cn.valmevik.welfareCom.mvp.contract.IntegralCenterContract

class MallDataObserver(private val view: IntegralCenterContract.IView) : ResponseObserver<MallBean> {

    // Network errors are ignored for mall data.
    override fun onNetWorkError() {
    }

    override fun onRspSuccess(data: MallBean?) {
        view.getMallDataSuccess(data)
    }

}
