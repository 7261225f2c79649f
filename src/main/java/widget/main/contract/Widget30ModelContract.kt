/*
 * Declares an empty model contract that adds nothing to IModel.
 */
package widget.main.contract

import com.jess.arms.mvp.IModel

interface Widget30ModelContract : IModel {
}
