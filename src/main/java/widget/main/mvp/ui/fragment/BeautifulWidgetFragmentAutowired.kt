/*
 * Used by ARouter's injection step to fill BeautifulWidgetFragment's two route-argument fields
 * from its arguments Bundle.
 */
package widget.main.mvp.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelletia.library.api.WidgetRecommendInfo

class `BeautifulWidgetFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BeautifulWidgetFragment
        // This throws if the fragment has no arguments Bundle. When the key is missing, mVideoHelp
        // keeps its current value.
        substitute.mWidgetDataList = substitute.getArguments()!!.getSerializable("mWidgetDataList") as ArrayList<WidgetRecommendInfo>?
        substitute.mVideoHelp = substitute.getArguments()!!.getString("mVideoHelp", substitute.mVideoHelp)
    }
}
