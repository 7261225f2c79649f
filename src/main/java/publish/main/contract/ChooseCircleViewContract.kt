/*
 * An IView marker for ChooseCircle that adds no methods.
 */
package publish.main.contract

import com.jess.arms.mvp.IView

interface ChooseCircleViewContract : IView {

}
