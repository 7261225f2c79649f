/*
 * Holds the beautiful widget view and returns it unchanged from getView. bindModel returns the
 * given model upcast to its contract.
 */
package widget.main.di.factory

import widget.main.contract.BeautifulWidgetModelContract
import widget.main.contract.BeautifulWidgetViewContract
import widget.main.mvp.model.BeautifulWidgetModel

class BeautifulWidgetPresenter2(private val view: BeautifulWidgetViewContract) {
    fun getView()  = view
    /**
     * This compiles only because BeautifulWidgetModel implements the contract.
     */
    fun bindModel(model: BeautifulWidgetModel): BeautifulWidgetModelContract = model
}
