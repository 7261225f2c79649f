/*
 * Copies the userId and postId int extras from the activity's launch intent into its fields of the
 * same names. Each read passes the field's current value as the default, so a missing extra leaves
 * the value set by the activity's initializer.
 */
package album.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserAlbumListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as UserAlbumListActivity
        substitute.userId = substitute.intent.getIntExtra(
            "userId",
            substitute.userId
        )
        substitute.postId = substitute.intent.getIntExtra(
            "postId",
            substitute.postId
        )
    }
}
