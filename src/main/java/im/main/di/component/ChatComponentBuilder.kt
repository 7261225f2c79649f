package im.main.di.component

import com.jess.arms.base.BaseActivity_MembersInjector
import com.pelletia.library.base.BaseMvpActivity_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.ChatModule
import im.main.mvp.model.ChooseChatModel
import im.main.mvp.presenter.ChooseChatPresenter
import im.main.mvp.ui.activity.ChooseChatActivity

/**
 * Injects one ChooseChatActivity: a new model and presenter from the ChatModule and the app-wide component. Only builder()
 * makes it.
 */
class ChatComponentBuilder private constructor(private val module: ChatModule, private val appComponent: AppComponent) {

    fun inject(instance: ChooseChatActivity) {
        val model = ChooseChatModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = ChooseChatPresenter(module.provideModel(model), module.provideView())
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, EmptyInject())
    }

    class Builder internal constructor() {
        private var module: ChatModule? = null
        private var appComponent: AppComponent? = null

        fun chatModule(module: ChatModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): ChatComponentBuilder {
            Preconditions.checkBuilderRequirement(module, ChatModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return ChatComponentBuilder(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
