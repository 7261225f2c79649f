/*
 * Declares the view callback that receives a non-null activity apply result.
 */
package circle.main.contract

import circle.main.net.CircleActivityApply
import com.jess.arms.mvp.IView

interface CircleActivityView : IView {
    fun showActivityApply(data: CircleActivityApply)
}
