/*
 * A subscriber that ignores its result, for requests such as theme deletion.
 */
package com.valmevik.shortcut.mvp.presenter

import com.pelletia.library.api.EmptyBean
import com.pelletia.library.base.CommHandleSubscriber

class EmptyResultSubscriber : CommHandleSubscriber<EmptyBean>() {
    override fun onResult(bean: EmptyBean?) {

    }
}
