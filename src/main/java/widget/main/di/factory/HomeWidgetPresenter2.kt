/*
 * Holds the home widget view and returns it from getView. bindModel hands back the same
 * HomeWidgetModel instance, typed as its contract.
 */
package widget.main.di.factory

import widget.main.contract.HomeWidgetModelContract
import widget.main.contract.HomeWidgetViewContract
import widget.main.mvp.model.HomeWidgetModel

class HomeWidgetPresenter2(private val view: HomeWidgetViewContract) {
    fun getView()  = view
    fun bindModel(model: HomeWidgetModel): HomeWidgetModelContract = model
}
