/*
 * Declares an empty model interface that adds nothing to IModel.
 */
package circle.main.contract

import com.jess.arms.mvp.IModel

interface SharedCircleModel : IModel
