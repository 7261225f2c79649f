/*
 * Fills the routed fields of PublishSentenceActivity from its launch Intent, reading "mType" into
 * type and "mCircleAreaBean" into circleArea.
 */
package publish.main.mvp.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `PublishSentenceActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: PublishSentenceActivity = target as PublishSentenceActivity
        // Falls back to the current value, so a missing extra keeps the default 5.
        substitute.type = substitute.intent.getIntExtra("mType", substitute.type)
        // Becomes null when the extra is absent.
        substitute.circleArea = substitute.intent.getParcelableExtra("mCircleAreaBean")
    }

}
