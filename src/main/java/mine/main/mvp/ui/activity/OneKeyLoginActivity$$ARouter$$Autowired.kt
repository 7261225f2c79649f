/*
 * Copies the loginType and prePhoneResult intent extras into an OneKeyLoginActivity. When an extra
 * is absent, the field keeps the value it already has.
 */
package mine.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter注入绑定自动生成
 */
class `OneKeyLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OneKeyLoginActivity
        substitute.loginType = substitute.intent.getIntExtra("loginType", substitute.loginType);
        // A missing extras bundle or a null string falls back to the field's current value, so
        // prePhoneResult never becomes null here.
        substitute.prePhoneResult = substitute.intent.extras?.getString("prePhoneResult", substitute.prePhoneResult)?: substitute.prePhoneResult
        
    }
    
}
