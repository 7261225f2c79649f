/*
 * Empty model contract that adds nothing to the framework IModel interface.
 */
package mine.main.contract

import com.jess.arms.mvp.IModel

interface OrderBaseModel : IModel
