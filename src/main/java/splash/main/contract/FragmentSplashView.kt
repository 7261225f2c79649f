/*
 * Declares view callbacks for a loaded config and for a failed load.
 */
package splash.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.ConfigInfo

interface FragmentSplashView : IView{
    fun showConfigInfo(configInfo:ConfigInfo)
    fun showConfigError()
}
