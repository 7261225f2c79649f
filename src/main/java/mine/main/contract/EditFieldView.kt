/*
 * View contract whose only callback reports a field error message.
 */
package mine.main.contract

interface EditFieldView : com.jess.arms.mvp.IView {
    fun showFieldError(msg: String)
}
