/*
 * Copies the launching intent's "mFrom" extra into the activity's from field, and keeps the
 * field's current value when the extras or that key are missing.
 */
package search.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchNewIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation( SerializationService::class.java)
        // The cast and the !! make inject throw if target is null or is not a
        // SearchNewIndexActivity.
        var substitute = target as SearchNewIndexActivity?
        substitute!!.from =
            substitute.intent.extras?.getString("mFrom", substitute.from) ?: substitute.from
    }
}
