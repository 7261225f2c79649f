/*
 * Copies intent extras into a SearchUserHomePageActivity when inject is called. The int extras
 * "t_uid" and "mReportPostId" and the boolean "mFromReport" set targetUserId, reportPostId and
 * fromReport. When an extra is absent, the field keeps its current value.
 */
package post.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter生成的参数注入类
 */
class `SearchUserHomePageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is handed any other object.
        val substitute = `object` as SearchUserHomePageActivity
        substitute.targetUserId =
            substitute.intent.getIntExtra("t_uid", substitute.targetUserId)
        substitute.reportPostId =
            substitute.intent.getIntExtra("mReportPostId", substitute.reportPostId)
        substitute.fromReport =
            substitute.intent.getBooleanExtra("mFromReport", substitute.fromReport)
    }
}
