/*
 * Returns the stored ReportOriginalView unchanged, and exposes a given ReportOriginalModel as
 * ReportOriginalApi, the contract with the single image submission call.
 */
package post.main.module

import post.main.contract.ReportOriginalApi
import post.main.contract.ReportOriginalView
import post.main.mvp.model.ReportOriginalModel

class ReportOriginalModule(private val view: ReportOriginalView) {
    fun provideView(): ReportOriginalView {
        return this.view
    }

    fun provideModel(model: ReportOriginalModel): ReportOriginalApi {
        return model
    }
}
