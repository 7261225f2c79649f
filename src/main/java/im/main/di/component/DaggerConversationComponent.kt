package im.main.di.component

import com.jess.arms.base.BaseFragment_MembersInjector
import com.pelletia.library.base.BaseMvpFragment_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.ConversationFragmentModule
import im.main.mvp.model.ConversationModel
import im.main.mvp.presenter.ConversationPresenter
import im.main.mvp.ui.fragment.ConversationFragment

/**
 * Injects one ConversationFragment: a new model and presenter from the ConversationFragmentModule and the app-wide component. Only builder()
 * makes it.
 */
class DaggerConversationComponent private constructor(private val module: ConversationFragmentModule, private val appComponent: AppComponent) {

    fun inject(instance: ConversationFragment) {
        val model = ConversationModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = ConversationPresenter(module.provideModel(model), module.provideView())
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseFragment_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, EmptyInject())
    }

    class Builder internal constructor() {
        private var module: ConversationFragmentModule? = null
        private var appComponent: AppComponent? = null

        fun fragmentModule(module: ConversationFragmentModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): DaggerConversationComponent {
            Preconditions.checkBuilderRequirement(module, ConversationFragmentModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return DaggerConversationComponent(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
