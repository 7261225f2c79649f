package album.main.mvp.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills MineAlbumFragment's @Autowired userId, type and fromUserHomePage from the route's arguments. */
class `MineAlbumFragment$$ARouter$$Autowired`() : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = `object` as MineAlbumFragment
        // A missing argument (or no arguments at all) keeps the field's current value.
        val args = t.arguments ?: return
        t.userId = args.getInt("userId", t.userId)
        t.type = args.getInt("type", t.type)
        t.fromUserHomePage = args.getBoolean("fromUserHomePage", t.fromUserHomePage)
    }
}
