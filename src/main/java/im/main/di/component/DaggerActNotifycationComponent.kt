package im.main.di.component

import com.jess.arms.base.BaseActivity_MembersInjector
import com.pelletia.library.base.BaseMvpActivity_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.ActNotifycationModule
import im.main.mvp.model.ActNotifycationModel
import im.main.mvp.presenter.ActNotifycationPresenter
import im.main.mvp.ui.activity.ActNotifycationActivity

/**
 * Injects one ActNotifycationActivity: a new model and presenter from the ActNotifycationModule and the app-wide component. Only builder()
 * makes it.
 */
class DaggerActNotifycationComponent private constructor(private val module: ActNotifycationModule, private val appComponent: AppComponent) {

    fun inject(instance: ActNotifycationActivity) {
        val model = ActNotifycationModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = ActNotifycationPresenter(module.provideModel(model), module.provideView())
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, EmptyInject())
    }

    class Builder internal constructor() {
        private var module: ActNotifycationModule? = null
        private var appComponent: AppComponent? = null

        fun actNotifycationModule(module: ActNotifycationModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): DaggerActNotifycationComponent {
            Preconditions.checkBuilderRequirement(module, ActNotifycationModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return DaggerActNotifycationComponent(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
