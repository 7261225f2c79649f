/*
 * Copies the launching intent's extras into the @Autowired fields of TimerHomePageActivity, using
 * each field's current value as the default when an extra is missing.
 */
package tools.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 参数注入类，由 arouter-compiler 生成
 */
class `TimerHomePageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TimerHomePageActivity
        substitute.mNeedResult = substitute.intent.getBooleanExtra("needResult", substitute.mNeedResult)
        substitute.mSaveToolType = substitute.intent.getIntExtra("mSaveToolType", substitute.mSaveToolType)
        // mFrom is read from the extras only when they exist; otherwise it keeps its current
        // value.
        substitute.mFrom = if (substitute.intent.extras == null) substitute.mFrom else substitute.intent.extras!!.getString("mFrom", substitute.mFrom)
    }
}
