package selroZo.main.mvp.ui.activity

import android.graphics.drawable.ColorDrawable
import com.pelletia.library.AppLifecyclesImpl
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * This width sets the gap between tab titles; the value 20 is passed to UIUtil.dip2px.
 */
class DividerDrawable internal constructor() : ColorDrawable() {
    override fun getIntrinsicWidth(): Int {
        return UIUtil.dip2px(AppLifecyclesImpl.appContext, 20.0)
    }
}
