package album.main.mvp.ui.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills MineAlbumFragment's @Autowired userId, type and fromUserHomePage from the route's arguments. */
class `MineAlbumFragment$$ARouter$$Autowired`() : ISyringe {

    override fun inject(`object`: Any?) {
        val t = `object` as MineAlbumFragment
        // A missing argument (or no arguments at all) keeps the field's current value.
        val args = t.arguments ?: return
        t.userId = args.getInt("userId", t.userId)
        t.type = args.getInt("type", t.type)
        t.fromUserHomePage = args.getBoolean("fromUserHomePage", t.fromUserHomePage)
    }
}
