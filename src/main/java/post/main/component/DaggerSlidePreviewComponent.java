/*
 * Builds and injects the dependencies of SlidePreviewActivity, which receives two presenters: a
 * SlidePreviewPresenter and a PostMainPresenter. The Builder needs a SlidePreviewModule and an
 * AppComponent, and the constructor's initialize() wires two parallel chains that start from the
 * same AppComponent bridges for the repository manager, Gson and Application. In each chain a
 * DoubleCheck-wrapped model is turned by the module into a contract model, and the module also
 * supplies a contract view. Both then go, with the shared error handler, image loader and app
 * manager, into a DoubleCheck-wrapped presenter. Injection writes both presenters and a fresh
 * EmptyInject into the activity.
 */
package post.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;
import com.pelletia.library.api.mvp.model.PostMainModel_Factory;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter_Factory;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import post.main.contract.SlideApi;
import post.main.contract.SlideView;
import post.main.module.SlidePreviewContractModelFactory;
import post.main.module.SlidePreviewContractViewFactory;
import post.main.module.SlidePreviewModule;
import post.main.module.SlidePreviewPostMainContractModelFactory;
import post.main.module.SlidePreviewPostMainContractViewFactory;
import post.main.mvp.model.SlidePreviewModel;
import post.main.mvp.model.SlidePreviewModelFactory;
import post.main.mvp.presenter.SlidePreviewPresenter;
import post.main.mvp.presenter.SlidePreviewPresenterFactory;
import post.main.mvp.ui.activity.SlidePreviewActivity;
import post.main.mvp.ui.activity.SlidePreviewActivityInjector;

public final class DaggerSlidePreviewComponent implements SlidePreviewInjector {
    /**
     * This PostMainModel is separate from slidePreviewModelProvider, although both are fed by the
     * same repository, Gson and Application providers.
     */
    private Provider<PostMainModel> postMainModelProvider;

    private Provider<IRepositoryManager> repositoryManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    private Provider<PostMainContract.Model> postMainContractModelProvider;

    private Provider<SlideApi> slidePreviewContractModel;

    private Provider<PostMainContract.View> postMainContractViewProvider;

    private Provider<SlidePreviewModel> slidePreviewModelProvider;

    private Provider<SlideView> slidePreviewContractView;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<ImageLoader> imageLoader;

    private Provider<AppManager> appManager;

    private Provider<SlidePreviewPresenter> slidePreviewPresenter;

    private Provider<PostMainPresenter> postMainPresenterProvider;

    /**
     * Both module(...) and appComponent(...) must be called before build(), or build() throws
     * IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Within each chain a field must be assigned before the line that passes it to a factory,
     * since create captures the current Provider reference. The two chains only share the bridges
     * assigned at the top and rxErrorHandler, imageLoader and appManager. Either chain could
     * therefore come first, as long as those bridges are set before it. Nothing beyond Provider
     * objects is created here.
     */
    private void initialize(final SlidePreviewModule slidePreviewModuleParam, final AppComponent appComponentParam) {
        // Plain bridges with no caching: each get() calls the AppComponent again and throws
        // NullPointerException on a null result.
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        this.slidePreviewModelProvider = DoubleCheck.provider(SlidePreviewModelFactory.create(repositoryManager, gson, application));
        this.slidePreviewContractModel = DoubleCheck.provider(SlidePreviewContractModelFactory.create(slidePreviewModuleParam, slidePreviewModelProvider));
        this.slidePreviewContractView = DoubleCheck.provider(SlidePreviewContractViewFactory.create(slidePreviewModuleParam));
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoader = new ImageLoaderProvider(appComponentParam);
        this.appManager = new AppManagerProvider(appComponentParam);
        // One SlidePreviewPresenter per component, built on the first get().
        this.slidePreviewPresenter = DoubleCheck.provider(SlidePreviewPresenterFactory.create(slidePreviewContractModel, slidePreviewContractView, rxErrorHandler, application, imageLoader, appManager));
        // Same three inputs as the slide model factory but a distinct model, cached separately by
        // its own DoubleCheck.
        this.postMainModelProvider = DoubleCheck.provider(PostMainModel_Factory.create(repositoryManager, gson, application));
        // The same SlidePreviewModule instance supplies both contract models and both contract
        // views, through different module methods.
        this.postMainContractModelProvider = DoubleCheck.provider(SlidePreviewPostMainContractModelFactory.create(slidePreviewModuleParam, postMainModelProvider));
        this.postMainContractViewProvider = DoubleCheck.provider(SlidePreviewPostMainContractViewFactory.create(slidePreviewModuleParam));
        // Reuses the slide presenter's error handler, application, image loader and app manager
        // providers, so both presenters read these from the same AppComponent.
        this.postMainPresenterProvider = DoubleCheck.provider(PostMainPresenter_Factory.create(postMainContractModelProvider, postMainContractViewProvider, rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * The slide presenter goes through the base activity's presenter setter, then a new
     * EmptyInject, then the PostMain presenter through SlidePreviewActivityInjector. Each first
     * get() builds its whole chain. Example: two activities injected by one component receive the
     * same two presenter objects, while each gets its own EmptyInject.
     */
    private SlidePreviewActivity injectSlidePreviewActivity(final SlidePreviewActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, slidePreviewPresenter.get());
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        SlidePreviewActivityInjector.injectPresenter(instance, postMainPresenterProvider.get());
        return instance;
    }

    /**
     * The helper's return value is dropped because the activity is filled in place.
     */
    @Override
    public void injectSlidePreview(final SlidePreviewActivity slidePreviewActivity) {
        injectSlidePreviewActivity(slidePreviewActivity);
    }

    /**
     * Private, so instances come only from Builder.build() after both inputs were checked.
     */
    private DaggerSlidePreviewComponent(final SlidePreviewModule slidePreviewModuleParam, final AppComponent appComponentParam){

        this.initialize(slidePreviewModuleParam, appComponentParam);
    }

    /**
     * A later call to the same setter replaces the earlier value; setter order does not matter.
     */
    public static final class Builder {
        private SlidePreviewModule slidePreviewModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing class if a setter was never called. Each
         * build gives a new component with its own cached presenters.
         */
        public SlidePreviewInjector build() {
            Preconditions.checkBuilderRequirement(slidePreviewModule, SlidePreviewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSlidePreviewComponent(slidePreviewModule, appComponent);
        }

        /**
         * Rejects null immediately with NullPointerException.
         */
        public Builder module(final SlidePreviewModule module) {
            this.slidePreviewModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(final AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
    /**
     * Holds the AppComponent rather than the value, so the AppManager is looked up on every get().
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

    }
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }

    }
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

    }
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }

    }
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }

    }
    /**
     * Shared by both model factories in initialize().
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

    }
}
