/*
 * View contract built on PostMainContract.View, adding callbacks for the user center, for an
 * attention result and for a successful circle join.
 */
package mine.main.contract

import com.pelletia.library.api.mvp.contract.PostMainContract
import mine.main.net.UserCenterResult

interface UserCenterView : PostMainContract.View {
    fun showUserCenter(result: UserCenterResult)
    fun showAttentionResult(code: Int, msg: String)
    fun onJoinCircleSuccess()
}
