/*
 * Receives exposure results, and both callbacks accept null payloads.
 */
package post.main.contract

import com.jess.arms.mvp.IView
import post.main.net.ExposedBean
import post.main.net.ExposureBean

interface ExposureView : IView {
    fun showExposed(info: ExposedBean?)
    fun showExposure(result: ExposureBean?)
}
