/*
 * Copies the routing extras into PublishActivity's autowired fields. mTopicInfoBean and
 * mCircleAreaBean are read as Parcelables and become null when absent; mType and mFrom keep the
 * field's current value when their key is missing.
 */
package publish.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelletia.library.api.CircleArea
import com.pelletia.library.api.TopicInfoBean

class `PublishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PublishActivity
        substitute.topicInfoBean = substitute.intent.getParcelableExtra<TopicInfoBean?>("mTopicInfoBean")
        substitute.type = substitute.intent.getIntExtra("mType", substitute.type)
        substitute.circleArea = substitute.intent.getParcelableExtra<CircleArea?>("mCircleAreaBean")
        substitute.from = if (substitute.intent.extras == null) substitute.from else substitute.intent.extras!!.getString("mFrom", substitute.from)
    }
}
