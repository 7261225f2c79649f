/*
 * Gives the detail-top Dagger graph the view passed to the constructor and binds
 * TopicDetailTopModel to its model contract. Both bindings are activity-scoped, so one component
 * hands out a single instance of each.
 */
package topic.main.di

import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import topic.main.contract.TopicDetailTopModelContract
import topic.main.contract.TopicDetailTopView
import topic.main.mvp.model.TopicDetailTopModel

@Module      //构建TopicDetailTopModule时,将view传进来
class TopicDetailTopModule(private val view: TopicDetailTopView) {
    @ActivityScope
    @Provides
    fun provideView(): TopicDetailTopView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: TopicDetailTopModel): TopicDetailTopModelContract {
        return model
    }
}
