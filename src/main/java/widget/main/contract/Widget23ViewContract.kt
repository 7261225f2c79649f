/*
 * Declares an empty view contract with no callbacks beyond IView.
 */
package widget.main.contract

import com.jess.arms.mvp.IView

interface Widget23ViewContract : IView {
}
