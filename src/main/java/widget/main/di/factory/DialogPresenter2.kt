/*
 * Holds the dialog view and returns it from getView. bindModel returns the given DialogModel
 * upcast to DialogModelContract, which is the same instance.
 */
package widget.main.di.factory

import widget.main.contract.DialogModelContract
import widget.main.contract.DialogViewContract
import widget.main.mvp.model.DialogModel

class DialogPresenter2(private val view: DialogViewContract) {
    fun getView() = view
    fun bindModel(model: DialogModel): DialogModelContract {
        return model
    }
}
