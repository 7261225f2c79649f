/*
 * Declares an empty model contract that only marks its implementer as an IModel.
 */
package widget.main.contract

import com.jess.arms.mvp.IModel

interface SmallWidgetModelContract : IModel {
}
