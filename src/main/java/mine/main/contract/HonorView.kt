/*
 * View contract that shows a nullable honor bean or an empty state.
 */
package mine.main.contract

import mine.main.net.MineHonorBean

interface HonorView : com.jess.arms.mvp.IView {
    fun showHonor(bean: MineHonorBean?)
    fun showHonorEmpty()
}
