/*
 * Copies the int intent extra "mPostId" into a ForbiddenPostActivity, keeping the field's current
 * value when the extra is missing; any other target makes the cast throw ClassCastException.
 */
package post.main.mvp.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ForbiddenPostActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        val substitute: ForbiddenPostActivity = target as ForbiddenPostActivity
        substitute.mPostId = substitute.getIntent().getIntExtra("mPostId", substitute.mPostId)
    }

}
