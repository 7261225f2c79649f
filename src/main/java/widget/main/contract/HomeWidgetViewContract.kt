/*
 * Declares the one view callback that receives a list of widget types.
 */
package widget.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.WidgetsTypeList

interface HomeWidgetViewContract : IView {
    fun showWidgetTypes(list:List<WidgetsTypeList>)
}
