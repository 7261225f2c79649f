/*
 * Copies the DeskEffectBean parcelable stored under "mPath" in the fragment's arguments into its
 * autowired field.
 */
package selroZo.main.mvp.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelletia.library.api.DeskEffectBean

// Injects the route arguments into DeskEffectFragment
class `DeskEffectFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target or null arguments fails the non-null assertion and throws.
        val substitute = target as DeskEffectFragment?

        substitute!!.deskEffectBean = substitute.arguments!!.getParcelable<DeskEffectBean>("mPath")

    }
}
