/*
 * Copies the "mComeFrom" and "mToolSaveType" intent extras into the matching fields of a
 * LanleVikActivity when ARouter injects it.
 */
package lanleVik.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LanleVikActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as LanleVikActivity
        // With no extras bundle the field keeps its current value; otherwise a missing key also
        // falls back to the current value, so "" stays as the default.
        substitute.mComeFrom = if (null == substitute.intent.extras) substitute.mComeFrom else substitute.intent.extras!!.getString("mComeFrom", substitute.mComeFrom)
        substitute.mToolSaveType = substitute.intent.getIntExtra("mToolSaveType", substitute.mToolSaveType)
    }
}
