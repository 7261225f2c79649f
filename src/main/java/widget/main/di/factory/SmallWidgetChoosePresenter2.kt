/*
 * Holds the small widget choose view and returns it unchanged from getView. bindModel returns the
 * given model typed as its contract.
 */
package widget.main.di.factory

import widget.main.contract.SmallWidgetChooseModelContract
import widget.main.contract.SmallWidgetChooseViewContract
import widget.main.mvp.model.SmallWidgetChooseModel

class SmallWidgetChoosePresenter2(private val view: SmallWidgetChooseViewContract) {
    fun getView()  = view
    /**
     * The result is the same instance that was passed in.
     */
    fun bindModel(model: SmallWidgetChooseModel): SmallWidgetChooseModelContract = model
}
