/*
 * Empty view contract; it declares nothing beyond the framework IView interface.
 */
package mine.main.contract

import com.jess.arms.mvp.IView

interface GoodsExtraView : IView
