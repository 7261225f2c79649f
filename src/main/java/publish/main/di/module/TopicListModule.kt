/*
 * Dagger module that supplies the constructor property as TopicListViewContract and binds
 * TopicListModel, built by Dagger and passed in, to TopicListModelContract.
 */
package publish.main.di.module

import dagger.Module
import dagger.Provides
import publish.main.contract.TopicListModelContract
import publish.main.contract.TopicListViewContract
import publish.main.mvp.model.TopicListModel

@Module
class TopicListModule(private val view: TopicListViewContract) {
    @Provides
    fun provideView(): TopicListViewContract {
        return view
    }

    @Provides
    fun provideModel(model: TopicListModel): TopicListModelContract {
        return model
    }
}
