package im.main.di.component

import com.jess.arms.base.BaseFragment_MembersInjector
import com.pelletia.library.base.BaseMvpFragment_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.mvp.model.PostMainModel
import com.pelletia.library.api.mvp.presenter.PostMainPresenter
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.FlowModule
import im.main.mvp.model.FlowModel
import im.main.mvp.presenter.FlowPresenter
import im.main.mvp.ui.fragment.FlowFragment

/**
 * Injects one FlowFragment: a new model and presenter from the FlowModule and the app-wide component. Only builder()
 * makes it.
 */
class FlowComponent private constructor(private val module: FlowModule, private val appComponent: AppComponent) {

    fun inject(instance: FlowFragment) {
        val model = FlowModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = FlowPresenter(module.provideModel(model), module.provideView())
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseFragment_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, EmptyInject())
        // The follow/unfollow buttons of the list go through the shared post presenter, with this screen as its view.
        val postMainModel = PostMainModel(appComponent.repositoryManager())
        postMainModel.mGson = appComponent.gson()
        postMainModel.mApplication = appComponent.application()
        val postMainPresenter = PostMainPresenter(postMainModel, module.provideView())
        postMainPresenter.mErrorHandler = appComponent.rxErrorHandler()
        postMainPresenter.mApplication = appComponent.application()
        postMainPresenter.mImageLoader = appComponent.imageLoader()
        postMainPresenter.mAppManager = appComponent.appManager()
        instance.postMainPresenter = postMainPresenter
    }

    class Builder internal constructor() {
        private var module: FlowModule? = null
        private var appComponent: AppComponent? = null

        fun flowModule(module: FlowModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): FlowComponent {
            Preconditions.checkBuilderRequirement(module, FlowModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return FlowComponent(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
