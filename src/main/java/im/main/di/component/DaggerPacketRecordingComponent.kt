package im.main.di.component

import com.jess.arms.base.BaseActivity_MembersInjector
import com.pelletia.library.base.BaseMvpActivity_MembersInjector
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.mvp.model.PostMainModel
import com.pelletia.library.api.mvp.presenter.PostMainPresenter
import com.pelletia.library.base.EmptyInject

import dagger.internal.Preconditions

import im.main.di.module.PacketRecordingModule
import im.main.mvp.model.PacketRecordingModel
import im.main.mvp.presenter.PacketRecordingPresenter
import im.main.mvp.ui.activity.PacketRecordingActivity

/**
 * Injects one PacketRecordingActivity: a new model and presenter from the PacketRecordingModule and the app-wide component. Only builder()
 * makes it.
 */
class DaggerPacketRecordingComponent private constructor(private val module: PacketRecordingModule, private val appComponent: AppComponent) {

    fun inject(instance: PacketRecordingActivity) {
        val model = PacketRecordingModel(appComponent.repositoryManager())
        model.gson = appComponent.gson()
        model.application = appComponent.application()
        val presenter = PacketRecordingPresenter(module.provideModel(model), module.provideView())
        presenter.errorHandler = appComponent.rxErrorHandler()
        presenter.application = appComponent.application()
        presenter.imageLoader = appComponent.imageLoader()
        presenter.appManager = appComponent.appManager()
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter)
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, EmptyInject())
        // The follow button goes through the shared post presenter, with this screen as its view.
        val postMainModel = PostMainModel(appComponent.repositoryManager())
        postMainModel.mGson = appComponent.gson()
        postMainModel.mApplication = appComponent.application()
        val postMainPresenter = PostMainPresenter(postMainModel, module.provideView())
        postMainPresenter.mErrorHandler = appComponent.rxErrorHandler()
        postMainPresenter.mApplication = appComponent.application()
        postMainPresenter.mImageLoader = appComponent.imageLoader()
        postMainPresenter.mAppManager = appComponent.appManager()
        instance.postPresenter = postMainPresenter
    }

    class Builder internal constructor() {
        private var module: PacketRecordingModule? = null
        private var appComponent: AppComponent? = null

        fun packetRecordingModule(module: PacketRecordingModule): Builder {
            this.module = Preconditions.checkNotNull(module)
            return this
        }

        fun appComponent(appComponent: AppComponent): Builder {
            this.appComponent = Preconditions.checkNotNull(appComponent)
            return this
        }

        /** Throws IllegalStateException if the module or the app component was never set. */
        fun build(): DaggerPacketRecordingComponent {
            Preconditions.checkBuilderRequirement(module, PacketRecordingModule::class.java)
            Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
            return DaggerPacketRecordingComponent(module!!, appComponent!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
