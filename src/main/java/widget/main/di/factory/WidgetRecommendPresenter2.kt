/*
 * Holds the widget recommend view and returns it from getView. bindModel returns the given
 * WidgetRecommendModel unchanged.
 */
package widget.main.di.factory

import widget.main.contract.WidgetRecommendModelContract
import widget.main.contract.WidgetRecommendViewContract
import widget.main.mvp.model.WidgetRecommendModel

class WidgetRecommendPresenter2(private val view: WidgetRecommendViewContract) {
    /**
     * This compiles only because WidgetRecommendModel implements this contract.
     */
    fun bindModel(model: WidgetRecommendModel): WidgetRecommendModelContract = model
    fun getView() = view
}
