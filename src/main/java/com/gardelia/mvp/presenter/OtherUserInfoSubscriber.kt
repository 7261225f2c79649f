/*
 * Forwards an OtherUserInfo result to the view's showUserInfo; a null result returns early, so the
 * view gets no call.
 */
package com.gardelia.mvp.presenter

import com.gardelia.entity.OtherUserInfo
import com.gardelia.contract.UserInfoView
import com.pelletia.library.base.CommHandleSubscriber

/**
 * <p>文件描述：他人主页信息<p>
 */
class OtherUserInfoSubscriber(private val view: UserInfoView) :
    CommHandleSubscriber<OtherUserInfo>() {
    override fun onResult(data: OtherUserInfo?) {
        data?:return
        view.showUserInfo(data)
    }
}
