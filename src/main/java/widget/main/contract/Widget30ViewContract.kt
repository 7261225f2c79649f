/*
 * Declares an empty view contract that adds nothing to IView.
 */
package widget.main.contract

import com.jess.arms.mvp.IView

interface Widget30ViewContract : IView {
}
