package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.UserHomeListModel
import mine.main.contract.UserHomeListView
import mine.main.mvp.model.UserPostModel

/**
 * Supplies the UserPostFragment given at construction and binds its model contract.
 */
@Module
class UserPostModule(private val view: UserHomeListView) {
    @Provides
    fun getView(): UserHomeListView {
        return view
    }

    @Provides
    fun provideUserPostModel(model: UserPostModel): UserHomeListModel {
        return model
    }
}
