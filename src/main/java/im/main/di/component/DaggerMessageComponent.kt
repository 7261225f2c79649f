package im.main.di.component

import com.jess.arms.base.BaseFragment_MembersInjector
import com.pelletia.library.base.BaseMvpFragment_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.MessageModule
import im.main.mvp.model.MessageModel
import im.main.mvp.presenter.MessagePresenter
import im.main.mvp.ui.fragment.MessageFragment

/**
 * Injects one MessageFragment: a new model and presenter from the MessageModule and the app-wide component. Only builder()
 * makes it.
 */
class DaggerMessageComponent private constructor(private val module: MessageModule, private val appComponent: AppComponent) {

    fun inject(instance: MessageFragment) {
        val model = MessageModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = MessagePresenter(module.provideModel(model), module.provideView())
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseFragment_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, EmptyInject())
    }

    class Builder internal constructor() {
        private var module: MessageModule? = null
        private var appComponent: AppComponent? = null

        fun messageModule(module: MessageModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): DaggerMessageComponent {
            Preconditions.checkBuilderRequirement(module, MessageModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return DaggerMessageComponent(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
