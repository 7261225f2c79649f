/*
 * Holds the Widget30 view and returns it from getView. bindModel returns the given Widget30Model
 * upcast to its contract.
 */
package widget.main.di.factory

import widget.main.contract.Widget30ModelContract
import widget.main.contract.Widget30ViewContract
import widget.main.mvp.model.Widget30Model

class Widget30Presenter2(private val view:Widget30ViewContract ) {
    fun bindModel(model:Widget30Model): Widget30ModelContract  = model
    fun getView() = view
}
