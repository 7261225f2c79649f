package mine.main.contract

interface EditFieldView : com.jess.arms.mvp.IView {
    /**
     * Message may be null, so implementers need their own fallback text.
     */
    fun showFieldError(msg: String?)
}
