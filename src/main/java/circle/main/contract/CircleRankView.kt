/*
 * Declares the view callback that receives the non-null circle rank top data.
 */
package circle.main.contract

import circle.main.net.CircleRankTop
import com.jess.arms.mvp.IView

interface CircleRankView : IView{
    fun showCircleRankTop(data: CircleRankTop)
}
