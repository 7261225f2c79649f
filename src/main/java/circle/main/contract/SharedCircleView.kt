/*
 * Declares an empty view interface that adds nothing to IView.
 */
package circle.main.contract

import com.jess.arms.mvp.IView

interface SharedCircleView : IView
