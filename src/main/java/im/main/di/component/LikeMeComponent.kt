package im.main.di.component

import com.jess.arms.base.BaseActivity_MembersInjector
import com.pelletia.library.base.BaseMvpActivity_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.LikeMeModule
import im.main.mvp.model.LikeMeModel
import im.main.mvp.presenter.LikeMePresenter
import im.main.mvp.ui.activity.LikeMeActivity

/**
 * Injects one LikeMeActivity: a new model and presenter from the LikeMeModule and the app-wide component. Only builder()
 * makes it.
 */
class LikeMeComponent private constructor(private val module: LikeMeModule, private val appComponent: AppComponent) {

    fun inject(instance: LikeMeActivity) {
        val model = LikeMeModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = LikeMePresenter(module.provideModel(model), module.provideView())
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, EmptyInject())
    }

    class Builder internal constructor() {
        private var module: LikeMeModule? = null
        private var appComponent: AppComponent? = null

        fun likeMeModule(module: LikeMeModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): LikeMeComponent {
            Preconditions.checkBuilderRequirement(module, LikeMeModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return LikeMeComponent(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
