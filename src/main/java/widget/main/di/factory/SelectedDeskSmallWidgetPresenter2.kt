/*
 * Holds the selected desk small widget view and returns it from getView. bindModel returns the
 * same model instance upcast to its contract.
 */
package widget.main.di.factory

import widget.main.contract.SelectedDeskSmallWidgetModelContract
import widget.main.contract.SelectedDeskSmallWidgetViewContract
import widget.main.mvp.model.SelectedDeskSmallWidgetModel

class SelectedDeskSmallWidgetPresenter2(private val view: SelectedDeskSmallWidgetViewContract) {
    fun getView()  = view
    /**
     * The upcast compiles only while SelectedDeskSmallWidgetModel implements this contract.
     */
    fun bindModel(model: SelectedDeskSmallWidgetModel): SelectedDeskSmallWidgetModelContract = model
}
