/*
 * On any result, null included, calls the view's hideUserLoading; the payload is ignored.
 */
package com.gardelia.mvp.presenter

import com.gardelia.contract.UserInfoView
import com.pelletia.library.base.CommHandleSubscriber

/**
 * <p>文件描述：发送特效<p>
 */
class SendEffectsSubscriber(val view: UserInfoView) : CommHandleSubscriber<Any>() {
    override fun onResult(result: Any?) {
        view.hideUserLoading()
    }
}
