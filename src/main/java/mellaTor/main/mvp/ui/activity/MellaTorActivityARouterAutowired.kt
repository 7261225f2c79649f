/*
 * Copies launch extras into a MellaTorActivity: the string "mComeFrom" goes into comeFrom and the
 * int "mSaveToolType" goes into saveToolType. A missing extra leaves the field's current value.
 */
package mellaTor.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MellaTorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as MellaTorActivity
        // Field autowired
        substitute.comeFrom = substitute.intent.extras
                ?.getString("mComeFrom", substitute.comeFrom)
                ?: substitute.comeFrom
        substitute.saveToolType = substitute.intent.getIntExtra("mSaveToolType", substitute.saveToolType)
    }
}
