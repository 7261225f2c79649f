/*
 * Declares an empty model contract with no calls beyond IModel.
 */
package widget.main.contract

import com.jess.arms.mvp.IModel

interface Widget23ModelContract : IModel {
}
