/*
 * Holds the view passed in at construction and returns it from provideView; provideModel hands the
 * given ToolsModel back typed as ToolsModel2.
 */
package tools.main.di.module

import tools.main.contract.ToolsModel2
import tools.main.contract.ToolsViewContract
import tools.main.mvp.model.ToolsModel

class ToolsPresenter2(private val view: ToolsViewContract) {
    fun provideView(): ToolsViewContract {
        return view
    }

    fun provideModel(model: ToolsModel): ToolsModel2 {
        return model
    }
}
