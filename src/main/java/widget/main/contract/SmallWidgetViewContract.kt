/*
 * Declares an empty view contract that only marks its implementer as an IView.
 */
package widget.main.contract

import com.jess.arms.mvp.IView

interface SmallWidgetViewContract : IView {
}
