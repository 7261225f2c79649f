/*
 * Returns the single constructor view under two types, PostMainContract.View and SearchUserView,
 * so both requests yield the same instance. Models pass through unchanged: PostMainModel as
 * PostMainContract.Model and SearchUserModel as SearchUserModel2.
 */
package search.main.di.provider

import com.pelletia.library.api.mvp.contract.PostMainContract
import com.pelletia.library.api.mvp.model.PostMainModel
import search.main.model.SearchUserModel2
import search.main.model.SearchUserView
import search.main.mvp.model.SearchUserModel

class SearchUserModule(private val view: SearchUserView) {
    fun provideView(): PostMainContract.View {
        return view
    }
    fun provideUserView(): SearchUserView {
        return view
    }

    fun provideModel(model: PostMainModel): PostMainContract.Model {
        return model
    }

    fun provideUserModel(model: SearchUserModel): SearchUserModel2 {
        return model
    }
}
