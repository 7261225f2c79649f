/*
 * Declares an empty view contract with no callbacks, so its implementer is only an IView.
 */
package widget.main.contract

import com.jess.arms.mvp.IView

interface DialogViewContract : IView {

}
