/*
 * Forwards a PatPatCastHomeData result to the view's showUserCastHome; a null result returns
 * early, so the view gets no call.
 */
package com.gardelia.mvp.presenter

import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.contract.UserInfoView
import com.pelletia.library.base.CommHandleSubscriber

/**
 * <p>文件描述：拍拍首页数据<p>
 */
class PPTHomeSubscriber(private val view: UserInfoView) : CommHandleSubscriber<PatPatCastHomeData>() {
    override fun onResult(data: PatPatCastHomeData?) {
        data?:return
        view.showUserCastHome(data)
    }
}
