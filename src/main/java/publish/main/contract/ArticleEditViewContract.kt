/*
 * Callbacks the edit view exposes for receiving drafts and showing warning, success or error text;
 * showDraftCopy and onDraftLoaded accept a null DraftBean, while showDraft does not.
 */
package publish.main.contract

import com.jess.arms.mvp.IView
import publish.main.net.DraftBean

interface ArticleEditViewContract : IView {

    fun showDraft(data: DraftBean)

    fun showDraftCopy(data: DraftBean?)

    fun showWarningToast(message: String)

    fun showSuccessToast(message: String)

    fun showErrorMessage(message: String)

    fun onDraftLoaded(data: DraftBean?)
}
