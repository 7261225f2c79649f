/*
 * Declares view callbacks for a fine list, a single fine or appeal, fine detail, and an empty
 * state.
 */
package circle.main.contract

import circle.main.net.FineOrAppealBean
import circle.main.net.RevealFineResult
import com.jess.arms.mvp.IView

interface FineView : IView {
    fun showRevealFines(result: RevealFineResult)

    fun showFineOrAppeal(result: FineOrAppealBean)

    fun showRevealFineDetail(result: RevealFineResult)

    fun showFinesEmpty()
}
