/*
 * Declares view callbacks for showing and hiding loading and for showing a rank list.
 */
package circle.main.contract

import circle.main.net.RankListResult
import com.jess.arms.mvp.IView

interface RankView : IView {
    fun showLoadingState()

    fun hideLoadingState()

    fun showRankList(data: RankListResult)
}
