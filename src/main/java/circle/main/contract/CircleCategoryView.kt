/*
 * Declares the view callback that receives the loaded, non-null category result.
 */
package circle.main.contract

import circle.main.net.CircleCategoriesResult
import com.jess.arms.mvp.IView

interface CircleCategoryView : IView {
    fun showCategories(data: CircleCategoriesResult)
}
