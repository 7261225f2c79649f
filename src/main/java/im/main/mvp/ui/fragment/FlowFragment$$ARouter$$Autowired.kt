package im.main.mvp.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills FlowFragment's @Autowired userId from the route's arguments. */
class `FlowFragment$$ARouter$$Autowired`() : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = `object` as FlowFragment
        // A missing argument (or no arguments at all) keeps the field's current value.
        t.userId = t.arguments?.getInt("userId", t.userId) ?: t.userId
    }
}
