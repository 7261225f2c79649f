package im.main.di.component

import com.jess.arms.base.BaseActivity_MembersInjector
import com.pelletia.library.base.BaseMvpActivity_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.ReplyModule
import im.main.mvp.model.ReplyModel
import im.main.mvp.presenter.ReplyPresenter
import im.main.mvp.ui.activity.ReplyActivity

/**
 * Injects one ReplyActivity: a new model and presenter from the ReplyModule and the app-wide component. Only builder()
 * makes it.
 */
class DaggerReplyComponent private constructor(private val module: ReplyModule, private val appComponent: AppComponent) {

    fun inject(instance: ReplyActivity) {
        val model = ReplyModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = ReplyPresenter(module.provideModel(model), module.provideView())
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, EmptyInject())
    }

    class Builder internal constructor() {
        private var module: ReplyModule? = null
        private var appComponent: AppComponent? = null

        fun replyModule(module: ReplyModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): DaggerReplyComponent {
            Preconditions.checkBuilderRequirement(module, ReplyModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return DaggerReplyComponent(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
