/*
 * Links the forbidden post screen to the report list contracts: the stored ReportListView is
 * returned as given, and ForbiddenPostModel is exposed as ReportListApi.
 */
package post.main.module

import post.main.contract.ReportListApi
import post.main.contract.ReportListView
import post.main.mvp.model.ForbiddenPostModel

class ForbiddenPostModule(private val view: ReportListView) {
    fun provideView(): ReportListView {
        return this.view
    }

    fun provideModel(model: ForbiddenPostModel): ReportListApi {
        return model
    }
}
