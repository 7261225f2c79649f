/*
 * Gives a HomeFragment its presenter through a RecommendFragmentInjector. The builder needs a
 * HomeModule and an AppComponent. initialize then wires providers in dependency order: app-level
 * objects from the AppComponent, a cached HomeModel, a cached contract model and contract view
 * from the module, and finally a cached HomePresenter. inject sets that presenter and a new
 * EmptyInject on the fragment. All fragments injected by one component therefore share one
 * presenter, while objects from the AppComponent are fetched again on every request.
 */
package home.main.b.inject;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import home.main.b.module.HomeModule;
import home.main.b.module.HomeRepositoryFactory;
import home.main.b.module.HomeServiceFactory;
import home.main.c.contract.HomeContractModel;
import home.main.c.contract.HomeContractView;
import home.main.mvp.model.HomeModel;
import home.main.mvp.model.HomeModelFactory;
import home.main.mvp.presenter.HomePresenter;
import home.main.mvp.presenter.HomePresenterFactory;
import home.main.mvp.ui.fragment.HomeFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built only by HomeComponentBuilder.build, which returns it typed as RecommendFragmentInjector.
 */
public final class DaggerHomeComponent implements RecommendFragmentInjector {
    /**
     * Holds the IRepositoryManager from appComponent.repositoryManager(); it is used only to build
     * the HomeModel.
     */
    private Provider<IRepositoryManager> imageLoaderProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * DoubleCheck caches the HomeModel after the first get, so the contract model sees the same
     * instance each time.
     */
    private Provider<HomeModel> homeModelProvider;

    /**
     * The HomeContractModel is kept under this name and is the presenter's first input.
     */
    private Provider<HomeContractModel> homeViewProvider;

    private Provider<HomeContractView> homeContractProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Holds the ImageLoader from appComponent.imageLoader(); it is passed only to the presenter.
     */
    private Provider<ImageLoader> repositoryManagerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<HomePresenter> homePresenterProvider;

    /**
     * Private, so the null checks in the builder always run before initialize sees its arguments.
     */
    private DaggerHomeComponent(HomeModule homeModuleParam, AppComponent appComponentParam) {
        initialize(homeModuleParam, appComponentParam);
    }

    public static HomeComponentBuilder builder() {
        return new HomeComponentBuilder();
    }

    /**
     * A provider must be assigned before any factory that captures it. Swapping the
     * homeModelProvider and homeViewProvider assignments would give HomeRepositoryFactory a null
     * model provider.
     */
    private void initialize(final HomeModule homeModuleParam, final AppComponent appComponentParam) {
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.homeModelProvider =
                DoubleCheck.provider(
                        HomeModelFactory.create(this.imageLoaderProvider, this.gsonProvider,
                                this.applicationProvider));
        this.homeViewProvider =
                DoubleCheck.provider(
                        HomeRepositoryFactory.create(homeModuleParam, this.homeModelProvider));
        // Needs only the module; it is cached, so the presenter gets one contract view per
        // component.
        this.homeContractProvider =
                DoubleCheck.provider(HomeServiceFactory.create(homeModuleParam));
        // These app-level providers are not cached, so each presenter build asks the AppComponent
        // again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Six providers feed the presenter, and applicationProvider is also used by the model.
        // Wrapping it in DoubleCheck makes every inject on this component hand out one shared
        // HomePresenter.
        this.homePresenterProvider =
                DoubleCheck.provider(
                        HomePresenterFactory.create(this.homeViewProvider, this.homeContractProvider,
                                this.rxErrorHandlerProvider,
                                this.applicationProvider,
                                this.repositoryManagerProvider,
                                this.appManagerProvider));
    }

    /**
     * The presenter's get builds it on the first call and returns the cached one afterwards,
     * whereas EmptyInject is created new on each call.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.homePresenterProvider.get());
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
    }

    /**
     * Holds the two required inputs until build. A setter called twice keeps only the last value.
     */
    public static final class HomeComponentBuilder {
        private HomeModule homeModule;

        private AppComponent appComponent;

        private HomeComponentBuilder() {
        }

        /**
         * Rejects null at once with NullPointerException instead of waiting for build.
         */
        public HomeComponentBuilder homeModule(HomeModule homeModuleParam) {
            this.homeModule = Preconditions.checkNotNull(homeModuleParam);
            return this;
        }

        public HomeComponentBuilder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if homeModule or appComponent was
         * never set. Each call builds a separate component with its own cached graph.
         */
        public RecommendFragmentInjector build() {
            Preconditions.checkBuilderRequirement(this.homeModule, HomeModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerHomeComponent(this.homeModule, this.appComponent);
        }
    }

    /**
     * Each get calls appComponent.appManager() again, and nothing is stored here.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppManager get() {
            // A null result fails here with a NullPointerException carrying this message, at
            // request time rather than at build time.
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the ImageLoader from appComponent.imageLoader(), even though the class name says
     * otherwise.
     */
    private static class RepositoryManagerProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Its get may run more than once per component, because both the model and the presenter
     * factories receive this provider.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the IRepositoryManager from appComponent.repositoryManager().
     */
    private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
