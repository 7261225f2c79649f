/*
 * Holds the memorial day view and returns it from getView. bindModel hands back the same
 * MemorialDayDialogModel instance, typed as MemorialDayModelContract.
 */
package widget.main.di.factory

import widget.main.contract.MemorialDayModelContract
import widget.main.contract.MemorialDayViewContract
import widget.main.mvp.model.MemorialDayDialogModel

class MemorialDayDialogPresenter2(private val view:MemorialDayViewContract) {
    fun getView()  = view
    fun bindModel(model: MemorialDayDialogModel): MemorialDayModelContract  = model
}
