/*
 * Gives the topic-list Dagger graph the view passed to the constructor and binds
 * TopicFragmentModel to TopicFragmentModelContract. Both bindings are activity-scoped, so one
 * component hands out a single instance of each.
 */
package topic.main.di

import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import topic.main.contract.TopicFragmentModelContract
import topic.main.contract.TopicFragmentView
import topic.main.mvp.model.TopicFragmentModel

@Module      //构建TopicFragmentModule时,将view传进来
class TopicFragmentModule(private val view: TopicFragmentView) {
    @ActivityScope
    @Provides
    fun provideView(): TopicFragmentView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: TopicFragmentModel): TopicFragmentModelContract {
        return model
    }
}
