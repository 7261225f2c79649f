/*
 * Fills the two @Autowired fields of AlbumPostListActivity from the extras of its launching
 * Intent, keyed by field name, and keeps a field's current value when its extra is absent.
 */
package album.main.mvp.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `AlbumPostListActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService:SerializationService? = null;

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other object.
        var substitute = target as AlbumPostListActivity
         substitute.mAlbumId = substitute.intent.getIntExtra("mAlbumId", substitute.mAlbumId)
         substitute.isMineAlbum = substitute.intent.getBooleanExtra("isMineAlbum", substitute.isMineAlbum)
    }
}
