/*
 * A list view of DraftBean items, plus callbacks for a deleted draft's id and for error text.
 */
package publish.main.contract

import com.jess.arms.mvp.IListView
import publish.main.net.DraftBean

interface DraftListViewContract : IListView<DraftBean> {

    fun onDraftDeleted(id: Int)

    fun showErrorText(message: String)

}
