/*
 * Copies the string extra "mPath" into PreviewImgActivity.path. If the intent has no extras or no
 * such key, path keeps its current value, which is null by default. A target of any other type
 * makes the cast throw.
 */
package mellaTor.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PreviewImgActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PreviewImgActivity
        // Field autowired
        substitute.path = substitute.intent.extras
                ?.getString("mPath", substitute.path)
                ?: substitute.path
    }
}
