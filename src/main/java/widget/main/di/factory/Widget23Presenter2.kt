/*
 * Holds the Widget23 view and returns it from getView. bindModel returns the given Widget23Model
 * upcast to its contract.
 */
package widget.main.di.factory

import widget.main.contract.Widget23ModelContract
import widget.main.contract.Widget23ViewContract
import widget.main.mvp.model.Widget23Model

class Widget23Presenter2(private val view: Widget23ViewContract) {
    fun getView() = view
    fun bindModel(model: Widget23Model): Widget23ModelContract = model
}
