/*
 * Declares the one view callback that receives the fetched list of widget types.
 */
package widget.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.WidgetsTypeList

interface WidgetRecommendViewContract : IView {
    fun showWidgetTypes(list:List<WidgetsTypeList>)
}
