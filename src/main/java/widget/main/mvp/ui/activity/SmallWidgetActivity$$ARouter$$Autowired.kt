package widget.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Injects the route extras of /widget/Main (mSaveToolType, mFrom) into SmallWidgetActivity. */
class `SmallWidgetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SmallWidgetActivity
        // A missing extra keeps the field's current value.
        substitute.mSaveToolType = substitute.intent.getIntExtra("mSaveToolType", substitute.mSaveToolType)
        substitute.mFrom = substitute.intent.getStringExtra("mFrom") ?: substitute.mFrom
    }
}
