package im.main.di.component

import com.jess.arms.base.BaseActivity_MembersInjector
import com.pelletia.library.base.BaseMvpActivity_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.AttentionReplayModule
import im.main.mvp.model.AttentionReplayModel
import im.main.mvp.presenter.AttentionReplayPresenter
import im.main.mvp.ui.activity.AttentionReplayActivity

/**
 * Injects one AttentionReplayActivity: a new model and presenter from the AttentionReplayModule and the app-wide component. Only builder()
 * makes it.
 */
class AttentionReplayComponent private constructor(private val module: AttentionReplayModule, private val appComponent: AppComponent) {

    fun inject(instance: AttentionReplayActivity) {
        val model = AttentionReplayModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = AttentionReplayPresenter(module.provideModel(model), module.provideView())
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, EmptyInject())
    }

    class Builder internal constructor() {
        private var module: AttentionReplayModule? = null
        private var appComponent: AppComponent? = null

        fun attentionReplayModule(module: AttentionReplayModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): AttentionReplayComponent {
            Preconditions.checkBuilderRequirement(module, AttentionReplayModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return AttentionReplayComponent(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
