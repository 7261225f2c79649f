/*
 * Holds the desk pop anim view and returns it from getView. bindModel hands back the same model
 * instance, typed as its contract.
 */
package widget.main.di.factory

import widget.main.contract.DeskPopAnimModelContract
import widget.main.contract.DeskPopAnimViewContract
import widget.main.mvp.model.DeskPopAnimModel

class DeskPopAnimPresenter2(private val view: DeskPopAnimViewContract) {
    fun getView()  = view
    fun bindModel(model: DeskPopAnimModel): DeskPopAnimModelContract = model
}
