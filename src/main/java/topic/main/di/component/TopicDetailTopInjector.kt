/*
 * Activity-scoped component that joins TopicDetailTopModule to the bindings of AppComponent, which
 * must be supplied when it is built, and injects TopicDetailTopActivity.
 */
package topic.main.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import topic.main.di.TopicDetailTopModule
import topic.main.mvp.ui.activity.TopicDetailTopActivity

@ActivityScope
@Component(modules = [TopicDetailTopModule::class], dependencies = [AppComponent::class])
interface TopicDetailTopInjector {
    fun inject(activity: TopicDetailTopActivity)
}
