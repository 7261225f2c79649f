/*
 * Injects WebViewActivity's routed arguments: fetches the serialization service, then copies the
 * webUrl string extra into the activity.
 */
package com.pelletia.library.webView

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the target's class name plus "$$ARouter$$Autowired".
class `WebViewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as WebViewActivity

        // With no extras or no webUrl entry, webUrl keeps its current value. The cast throws for
        // any object that is not a WebViewActivity.
        substitute.webUrl = if (substitute.intent.extras == null) substitute.webUrl else
            substitute.intent.extras!!.getString("webUrl", substitute.webUrl)
    }

}
