/*
 * Copies routed intent extras into FansAndFllowActivity: inject casts the target to that activity
 * and reads the "userId" and "page" int extras, keeping each field's current value as the default
 * when an extra is missing.
 */
package im.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FansAndFllowActivity$$ARouter$$Autowired`() : ISyringe {

    private var serializationService : SerializationService?=  null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val t: FansAndFllowActivity = `object` as FansAndFllowActivity
        t.userId = t.intent.getIntExtra("userId", t.userId)
        t.page = t.intent.getIntExtra("page", t.page)
    }
}
