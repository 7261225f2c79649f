package im.main.di.component

import com.jess.arms.base.BaseActivity_MembersInjector
import com.pelletia.library.base.BaseMvpActivity_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.FansAndFllowModule
import im.main.mvp.model.FansAndFllowModel
import im.main.mvp.presenter.FansAndFllowPresenter
import im.main.mvp.ui.activity.FansAndFllowActivity

/**
 * Injects one FansAndFllowActivity: a new model and presenter from the FansAndFllowModule and the app-wide component. Only builder()
 * makes it.
 */
class DaggerFansAndFllowComponent private constructor(private val module: FansAndFllowModule, private val appComponent: AppComponent) {

    fun inject(instance: FansAndFllowActivity) {
        val model = FansAndFllowModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = FansAndFllowPresenter(module.provideModel(model), module.provideView())
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, EmptyInject())
    }

    class Builder internal constructor() {
        private var module: FansAndFllowModule? = null
        private var appComponent: AppComponent? = null

        fun module(module: FansAndFllowModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): DaggerFansAndFllowComponent {
            Preconditions.checkBuilderRequirement(module, FansAndFllowModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return DaggerFansAndFllowComponent(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
