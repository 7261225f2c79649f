/*
 * On any successful result, whose empty body is ignored, tells the view to show its empty-user
 * state; error handling is inherited unchanged.
 */
package com.gardelia.mvp.presenter

import com.gardelia.contract.UserInfoView
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.base.CommHandleSubscriber

/**
 * <p>文件描述：直接配对<p>
 */
class DirectMatchSubscriber(val view: UserInfoView) : CommHandleSubscriber<EmptyBean>() {
    override fun onResult(bean: EmptyBean?) {
        view.showEmptyUser()
    }
}
