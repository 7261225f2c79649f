/*
 * Dagger component for ObliqueShareActivity: it takes AppComponent as a dependency, adds the
 * bindings from ObliqueShareModule and injects them into the activity.
 */
package lanleVik.main.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

import lanleVik.main.di.module.ObliqueShareModule
import lanleVik.main.mvp.ui.activity.ObliqueShareActivity

@ActivityScope
@Component(modules = arrayOf(ObliqueShareModule::class), dependencies = arrayOf(AppComponent::class))
interface ObliqueShareComponent {
    fun inject(activity: ObliqueShareActivity)
}
