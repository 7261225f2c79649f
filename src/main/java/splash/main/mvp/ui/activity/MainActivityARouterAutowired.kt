/*
 * On inject, fetches ARouter's SerializationService, casts the target to MainActivity and sets
 * currentPosition from the intent's "curPositionSaved" extra, keeping the current value when the
 * extra is missing. A target that is not a MainActivity makes the cast throw.
 */
package splash.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MainActivity
        substitute.currentPosition =
            substitute.intent.getIntExtra("curPositionSaved", substitute.currentPosition)
    }
}
