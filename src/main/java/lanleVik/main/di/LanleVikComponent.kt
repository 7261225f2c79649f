package lanleVik.main.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

import lanleVik.main.di.module.LanleVikModule
import lanleVik.main.mvp.ui.activity.LanleVikActivity

/**
 * Built with an AppComponent instance; its exposed bindings become injectable into
 * LanleVikActivity.
 */
@ActivityScope
@Component(modules = arrayOf(LanleVikModule::class), dependencies = arrayOf(AppComponent::class))
interface LanleVikComponent {
    fun inject(activity: LanleVikActivity)
}
