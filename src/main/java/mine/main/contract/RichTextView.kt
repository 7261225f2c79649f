/*
 * View contract that shows nullable rich text data and toggles a top collapsed state.
 */
package mine.main.contract

import com.pelletia.library.api.RichTextDataNew

interface RichTextView : com.jess.arms.mvp.IView {
    fun showRichText(data: RichTextDataNew?)
    fun setCollapsed(isTopCollapsed: Boolean)
}
