/*
 * Copies launch extras into SkinActivity's fields, keeping each field's current value as the
 * default when the extra is missing.
 */
package selroZo.main.mvp.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `SkinActivity$$ARouter$$Autowired` : ISyringe {

    private lateinit var serializationService: SerializationService

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a SkinActivity throws ClassCastException here.
        val substitute = target as SkinActivity

        // If the intent has no extras Bundle, comeFrom stays unchanged.
        substitute.comeFrom = if (substitute.getIntent().getExtras() == null)
            substitute.comeFrom
        else
            substitute.getIntent().getExtras()!!
                    .getString("comeFrom", substitute.comeFrom)

        // getIntExtra returns the current mToolSaveType, 0 by default, when the key is absent.
        substitute.mToolSaveType = substitute.getIntent().getIntExtra("mToolSaveType", substitute.mToolSaveType)
    }
}
