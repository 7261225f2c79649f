package im.main.di.component

import com.jess.arms.base.BaseActivity_MembersInjector
import com.pelletia.library.base.BaseMvpActivity_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.MessgeModule
import im.main.mvp.model.MessgeModel
import im.main.mvp.presenter.MessgePresenter
import im.main.mvp.ui.activity.MessgeActivity

/**
 * Injects one MessgeActivity: a new model and presenter from the MessgeModule and the app-wide component. Only builder()
 * makes it.
 */
class MessgeComponent private constructor(private val module: MessgeModule, private val appComponent: AppComponent) {

    fun inject(instance: MessgeActivity) {
        val model = MessgeModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = MessgePresenter(module.provideModel(model), module.provideView())
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, EmptyInject())
    }

    class Builder internal constructor() {
        private var module: MessgeModule? = null
        private var appComponent: AppComponent? = null

        fun messgeModule(module: MessgeModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): MessgeComponent {
            Preconditions.checkBuilderRequirement(module, MessgeModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return MessgeComponent(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
