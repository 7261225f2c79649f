/*
 * Returns the stored ReportView unchanged, and exposes a given ReportActivityModel through its
 * ReportApi contract.
 */
package post.main.module

import post.main.contract.ReportApi
import post.main.contract.ReportView
import post.main.mvp.model.ReportActivityModel

class ReportActivityModule(private val view: ReportView) {
    fun provideView(): ReportView {
        return this.view
    }

    fun provideModel(model: ReportActivityModel): ReportApi {
        return model
    }
}
