/*
 * Forwards a non-null SendImageData result to showImageSent, the same view callback that
 * sendImage's subscribers use; null results are ignored.
 */
package com.gardelia.mvp.presenter

import com.gardelia.entity.SendImageData
import com.gardelia.contract.UserInfoView
import com.pelletia.library.base.CommHandleSubscriber

/**
 * <p>文件描述：发送表情<p>
 */
class SendEmojiSubscriber(private val view: UserInfoView) : CommHandleSubscriber<SendImageData>() {
    override fun onResult(data: SendImageData?) {
        data?.let { view.showImageSent(it) }
    }
}
