/*
 * Copies launch extras into a MyTitleActivity's headUrl, targetUid and nickName fields, keeping
 * each field's current value whenever its key is absent.
 */
package mine.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyTitleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not a MyTitleActivity.
        val activity = target as MyTitleActivity
        // The strings are read only when the intent carries an extras Bundle; otherwise the
        // existing value stays.
        activity.headUrl = if (activity.intent.extras == null) activity.headUrl else activity.intent.extras!!
            .getString("headUrl", activity.headUrl)
        activity.targetUid = activity.intent.getIntExtra("tuiId", activity.targetUid)
        activity.nickName = if (activity.intent.extras == null) activity.nickName else activity.intent.extras!!
            .getString("nickName", activity.nickName)
    }
}
