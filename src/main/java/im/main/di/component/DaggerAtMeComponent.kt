package im.main.di.component

import com.jess.arms.base.BaseActivity_MembersInjector
import com.pelletia.library.base.BaseMvpActivity_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.AtMeModule
import im.main.mvp.model.AtMeModel
import im.main.mvp.presenter.AtMePresenter
import im.main.mvp.ui.activity.AtMeActivity

/**
 * Injects one AtMeActivity: a new model and presenter from the AtMeModule and the app-wide component. Only builder()
 * makes it.
 */
class DaggerAtMeComponent private constructor(private val module: AtMeModule, private val appComponent: AppComponent) {

    fun inject(instance: AtMeActivity) {
        val model = AtMeModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = AtMePresenter(module.provideModel(model), module.provideView())
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, EmptyInject())
    }

    class Builder internal constructor() {
        private var module: AtMeModule? = null
        private var appComponent: AppComponent? = null

        fun atMeModule(module: AtMeModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): DaggerAtMeComponent {
            Preconditions.checkBuilderRequirement(module, AtMeModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return DaggerAtMeComponent(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
