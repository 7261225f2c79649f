/*
 * Copies the route arguments "mPid" and "mUid" into PostExposureDialog; the dialog calls it
 * through ARouter inject in onCreate.
 */
package post.main.mvp.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * <pre>
 *     desc   : 曝光帖子工具ARouter参数注入
 * </pre>
 */
public class `PostExposureDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PostExposureDialog
        // A missing key keeps the field's current value, which is 0 by default.
        substitute.mPid = substitute.arguments!!.getInt("mPid", substitute.mPid);
        substitute.mUid = substitute.arguments!!.getInt("mUid", substitute.mUid);
    }
}
