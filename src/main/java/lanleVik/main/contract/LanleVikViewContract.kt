/*
 * View contract that receives the loaded color list to display.
 */
package lanleVik.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.CommColor

interface LanleVikViewContract : IView {
    fun showColors(colors: MutableList<CommColor>)
}
