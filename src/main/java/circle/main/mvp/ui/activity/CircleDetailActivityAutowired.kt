/*
 * Copies the mCid and mTagId intent extras into a CircleDetailActivity's circleId and tagId,
 * keeping each field's current value when its extra is absent.
 */
package circle.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CircleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        val substitute = target as CircleDetailActivity
        substitute.circleId = substitute.intent.getIntExtra("mCid", substitute.circleId)
        substitute.tagId = substitute.intent.getIntExtra("mTagId", substitute.tagId)
    }
}
