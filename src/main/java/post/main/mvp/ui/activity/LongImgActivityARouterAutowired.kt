/*
 * Copies the string extra "mPath" into a LongImgActivity; with no extras bundle, no such key or a
 * null value, mPath keeps its current value. LongImgActivity.onCreate reaches it through ARouter's
 * inject.
 */
package post.main.mvp.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `LongImgActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        val substitute: LongImgActivity = target as LongImgActivity
        substitute.mPath = if (substitute.getIntent().getExtras() == null) substitute.mPath else substitute.getIntent().getExtras().getString("mPath", substitute.mPath)
    }
}
