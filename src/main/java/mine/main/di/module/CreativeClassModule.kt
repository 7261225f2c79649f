package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.PostListModel
import mine.main.contract.PostInfoListModel
import mine.main.mvp.model.CreativeClassModel

/**
 * Supplies the CreativeClassActivity given at construction and binds its model contract.
 */
@Module
class CreativeClassModule(private val view: PostInfoListModel) {
    @Provides
    fun provideView(): PostInfoListModel {
        return view
    }

    @Provides
    fun provideModel(model: CreativeClassModel): PostListModel {
        return model
    }
}
