package im.main.di.component

import com.jess.arms.base.BaseActivity_MembersInjector
import com.pelletia.library.base.BaseMvpActivity_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.OfficialBBModule
import im.main.mvp.model.OfficialBBModel
import im.main.mvp.presenter.OfficialBBPresenter
import im.main.mvp.ui.activity.OfficialBBActivity

/**
 * Injects one OfficialBBActivity: a new model and presenter from the OfficialBBModule and the app-wide component. Only builder()
 * makes it.
 */
class DaggerOfficialBBComponent private constructor(private val module: OfficialBBModule, private val appComponent: AppComponent) {

    fun inject(instance: OfficialBBActivity) {
        val model = OfficialBBModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = OfficialBBPresenter(module.provideModel(model), module.provideView())
        presenter.mErrorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, EmptyInject())
    }

    class Builder internal constructor() {
        private var module: OfficialBBModule? = null
        private var appComponent: AppComponent? = null

        fun officialBBModule(module: OfficialBBModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): DaggerOfficialBBComponent {
            Preconditions.checkBuilderRequirement(module, OfficialBBModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return DaggerOfficialBBComponent(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
