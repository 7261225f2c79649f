package im.main.di.component

import com.jess.arms.base.BaseActivity_MembersInjector
import com.pelletia.library.base.BaseMvpActivity_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.MessageSettingModule
import im.main.mvp.model.MessageSettingModel
import im.main.mvp.presenter.MessageSettingPresenter
import im.main.mvp.ui.activity.MessageSettingActivity

/**
 * Injects one MessageSettingActivity: a new model and presenter from the MessageSettingModule and the app-wide component. Only builder()
 * makes it.
 */
class MessageSettingComponent private constructor(private val module: MessageSettingModule, private val appComponent: AppComponent) {

    fun inject(instance: MessageSettingActivity) {
        val model = MessageSettingModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = MessageSettingPresenter(module.provideModel(model), module.provideView())
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, EmptyInject())
    }

    class Builder internal constructor() {
        private var module: MessageSettingModule? = null
        private var appComponent: AppComponent? = null

        fun messageSettingModule(module: MessageSettingModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): MessageSettingComponent {
            Preconditions.checkBuilderRequirement(module, MessageSettingModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return MessageSettingComponent(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
