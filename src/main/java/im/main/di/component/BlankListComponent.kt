package im.main.di.component

import com.jess.arms.base.BaseActivity_MembersInjector
import com.pelletia.library.base.BaseMvpActivity_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.BlankListModule
import im.main.mvp.model.BlankListModel
import im.main.mvp.presenter.BlankListPresenter
import im.main.mvp.ui.activity.BlankListActivity

/**
 * Injects one BlankListActivity: a new model and presenter from the BlankListModule and the app-wide component. Only builder()
 * makes it.
 */
class BlankListComponent private constructor(private val module: BlankListModule, private val appComponent: AppComponent) {

    fun inject(instance: BlankListActivity) {
        val model = BlankListModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = BlankListPresenter(module.provideModel(model), module.provideView())
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, EmptyInject())
    }

    class Builder internal constructor() {
        private var module: BlankListModule? = null
        private var appComponent: AppComponent? = null

        fun blankListModule(module: BlankListModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): BlankListComponent {
            Preconditions.checkBuilderRequirement(module, BlankListModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return BlankListComponent(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
