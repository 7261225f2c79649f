/*
 * Empty model contract; it declares nothing beyond the framework IModel interface.
 */
package mine.main.contract

import com.jess.arms.mvp.IModel

interface GoodsExtraModel : IModel
