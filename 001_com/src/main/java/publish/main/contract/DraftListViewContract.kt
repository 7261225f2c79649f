package publish.main.contract

import com.jess.arms.mvp.a_2
import publish.main.net.DraftBean

/**
 * Adds a callback for a deleted draft, keyed by id, and one for error text.
 */
interface DraftListViewContract : a_2<DraftBean> {

    fun onDraftDeleted(id: Int)

    fun showErrorText(message: String)

}
