/*
 * Returns the stored SearchUserView unchanged, and exposes a given SearchUserHomePageModel through
 * SearchUserApi, the contract for post and user searches.
 */
package post.main.module

import post.main.contract.SearchUserApi
import post.main.contract.SearchUserView
import post.main.mvp.model.SearchUserHomePageModel

class SearchUserHomePageModule(private val view: SearchUserView) {
    fun provideView(): SearchUserView {
        return this.view
    }

    fun provideModel(model: SearchUserHomePageModel): SearchUserApi {
        return model
    }
}
