/*
 * Holds the widget edit view and returns it from getView. bindModel hands back the same
 * WidgetEditModel instance, typed as WidgetEditModelContract.
 */
package widget.main.di.factory

import widget.main.contract.WidgetEditModelContract
import widget.main.contract.WidgetEditViewContract
import widget.main.mvp.model.WidgetEditModel

class WidgetEditPresenter2(private val view:WidgetEditViewContract) {
    fun getView() = view
    fun bindModel(model: WidgetEditModel): WidgetEditModelContract {
         return model
    }
}
