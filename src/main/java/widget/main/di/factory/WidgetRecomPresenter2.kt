/*
 * Holds the widget recom view and returns it from getView. bindModel returns the same
 * WidgetRecomModel instance, typed as its contract.
 */
package widget.main.di.factory

import widget.main.contract.WidgetRecomModelContract
import widget.main.contract.WidgetRecomViewContract
import widget.main.mvp.model.WidgetRecomModel

class WidgetRecomPresenter2(private val view: WidgetRecomViewContract) {
    fun getView() = view
    fun bindModel(model: WidgetRecomModel): WidgetRecomModelContract = model
}
