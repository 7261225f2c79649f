/*
 * Activity-scoped component that takes AppComponent as a dependency, adds TopicFragmentModule, and
 * injects the members of TopicFragment.
 */
package topic.main.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import topic.main.di.TopicFragmentModule
import topic.main.mvp.ui.fragment.TopicFragment

@ActivityScope
@Component(modules = [TopicFragmentModule::class], dependencies = [AppComponent::class])
interface TopicFragmentInjector {
    fun inject(fragment: TopicFragment)
}
