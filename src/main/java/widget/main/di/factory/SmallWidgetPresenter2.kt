/*
 * Holds the small widget view and returns it from getView. bindModel hands back the same
 * SmallWidgetModel instance, typed as its contract.
 */
package widget.main.di.factory

import widget.main.contract.SmallWidgetModelContract
import widget.main.contract.SmallWidgetViewContract
import widget.main.mvp.model.SmallWidgetModel

class SmallWidgetPresenter2(private val view: SmallWidgetViewContract) {
    fun bindModel(model: SmallWidgetModel): SmallWidgetModelContract = model
    fun getView() = view
}
