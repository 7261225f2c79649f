package im.main.di.component

import com.jess.arms.base.BaseActivity_MembersInjector
import com.pelletia.library.base.BaseMvpActivity_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.ImPreviewModule
import im.main.mvp.model.ImPreviewModel
import im.main.mvp.presenter.ImPreviewPresenter
import im.main.mvp.ui.activity.ImPreviewActivity

/**
 * Injects one ImPreviewActivity: a new model and presenter from the ImPreviewModule and the app-wide component. Only builder()
 * makes it.
 */
class DaggerImPreviewComponent private constructor(private val module: ImPreviewModule, private val appComponent: AppComponent) {

    fun inject(instance: ImPreviewActivity) {
        val model = ImPreviewModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = ImPreviewPresenter(module.provideModel(model), module.provideView())
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, EmptyInject())
    }

    class Builder internal constructor() {
        private var module: ImPreviewModule? = null
        private var appComponent: AppComponent? = null

        fun module(module: ImPreviewModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): DaggerImPreviewComponent {
            Preconditions.checkBuilderRequirement(module, ImPreviewModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return DaggerImPreviewComponent(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
