package im.main.mvp.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills FansFragment's @Autowired userId from the route's arguments. */
class `FansFragment$$ARouter$$Autowired`() : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = `object` as FansFragment
        // A missing argument (or no arguments at all) keeps the field's current value.
        t.userId = t.arguments?.getInt("userId", t.userId) ?: t.userId
    }
}
