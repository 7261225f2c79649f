/*
 * Supplies a HomeTestActivity with its presenter. Unlike the fragment versions, it writes through
 * the activity members injectors. A builder takes a HomeTestModule and an AppComponent, and
 * initialize links providers so the cached HomeTestModel feeds the cached contract model, the
 * module supplies a cached contract view, and both go into a cached HomeTestPresenter with four
 * objects from the AppComponent. inject places that presenter and a new EmptyInject into the
 * activity. One component therefore reuses one presenter across every activity it injects, while
 * AppComponent objects are looked up on each request.
 */
package home.main.b.inject;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import home.main.b.module.HomeTestModule;
import home.main.b.module.HomeTestRepositoryFactory;
import home.main.b.module.HomeTestServiceFactory;
import home.main.c.contract.HomeTestContractModel;
import home.main.c.contract.HomeTestContractView;
import home.main.mvp.model.HomeTestModel;
import home.main.mvp.model.HomeTestModelFactory;
import home.main.mvp.presenter.HomeTestPresenter;
import home.main.mvp.presenter.HomeTestPresenterFactory;
import home.main.mvp.ui.activity.HomeTestActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Separate components built from the builder share nothing they cache, such as the presenter and
 * model.
 */
public final class DaggerHomeTestComponent implements HomeTestActivityInjector {
    /**
     * Holds the IRepositoryManager read from appComponent.repositoryManager(), and goes only to
     * the model factory.
     */
    private Provider<IRepositoryManager> imageLoaderProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * After the first get, DoubleCheck returns the same HomeTestModel for the life of this
     * component.
     */
    private Provider<HomeTestModel> homeTestModelProvider;

    /**
     * Holds the HomeTestContractModel made from the module and the cached model. The presenter
     * takes it as its first argument.
     */
    private Provider<HomeTestContractModel> homeTestViewProvider;

    /**
     * Made from the module with no other input, and cached like the model.
     */
    private Provider<HomeTestContractView> homeTestContractProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Holds the ImageLoader read from appComponent.imageLoader(), and goes only to the presenter.
     */
    private Provider<ImageLoader> repositoryManagerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<HomeTestPresenter> homeTestPresenterProvider;

    /**
     * Reachable only from the builder, so both arguments have already passed the builder's checks.
     */
    private DaggerHomeTestComponent(HomeTestModule homeTestModuleParam, AppComponent appComponentParam) {
        initialize(homeTestModuleParam, appComponentParam);
    }

    /**
     * Returns a new builder each time, and both setters must be called before build.
     */
    public static HomeTestComponentBuilder builder() {
        return new HomeTestComponentBuilder();
    }

    /**
     * Lines must stay in dependency order, because factories capture provider references when they
     * are created. Moving the presenter assignment to the top, for example, would pass six null
     * providers.
     */
    private void initialize(final HomeTestModule homeTestModuleParam,
                            final AppComponent appComponentParam) {
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.homeTestModelProvider =
                DoubleCheck.provider(
                        HomeTestModelFactory.create(this.imageLoaderProvider, this.gsonProvider,
                                this.applicationProvider));
        this.homeTestViewProvider =
                DoubleCheck.provider(
                        HomeTestRepositoryFactory.create(homeTestModuleParam, this.homeTestModelProvider));
        // Takes only the module, so its place relative to the model lines does not matter, but it
        // must come before the presenter.
        this.homeTestContractProvider =
                DoubleCheck.provider(HomeTestServiceFactory.create(homeTestModuleParam));
        // These three are plain forwarding providers, so each get reaches back into the
        // AppComponent.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The last provider set because it depends on the other six. DoubleCheck makes it build
        // one HomeTestPresenter that every inject call on this component reuses.
        this.homeTestPresenterProvider =
                DoubleCheck.provider(
                        HomeTestPresenterFactory.create(this.homeTestViewProvider,
                                this.homeTestContractProvider,
                                this.rxErrorHandlerProvider,
                                this.applicationProvider,
                                this.repositoryManagerProvider,
                                this.appManagerProvider));
    }

    /**
     * Uses the activity members injectors, not the fragment ones. The first presenter get builds
     * the cached graph, and later calls reuse it.
     */
    private HomeTestActivity injectHomeTestActivity(HomeTestActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.homeTestPresenterProvider.get());
        // A new EmptyInject is created on every call and is never cached.
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(HomeTestActivity homeTestActivity) {
        injectHomeTestActivity(homeTestActivity);
    }

    /**
     * Stores both required inputs until build. Setting either one again overwrites the earlier
     * value.
     */
    public static final class HomeTestComponentBuilder {
        private HomeTestModule homeTestModule;

        private AppComponent appComponent;

        private HomeTestComponentBuilder() {
        }

        public HomeTestComponentBuilder homeTestModule(HomeTestModule homeTestModuleParam) {
            // A null module fails here at once with NullPointerException.
            this.homeTestModule = Preconditions.checkNotNull(homeTestModuleParam);
            return this;
        }

        public HomeTestComponentBuilder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException naming HomeTestModule or AppComponent if either setter was
         * skipped. Otherwise it creates a fresh component.
         */
        public HomeTestActivityInjector build() {
            Preconditions.checkBuilderRequirement(this.homeTestModule, HomeTestModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerHomeTestComponent(this.homeTestModule, this.appComponent);
        }
    }

    /**
     * Forwards to appComponent.appManager() on every get and stores nothing.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppManager get() {
            // A null from the AppComponent throws NullPointerException with this message when the
            // AppManager is first requested.
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the ImageLoader from appComponent.imageLoader().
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

    /**
     * Passed only to the presenter factory, so it is read when the presenter is built.
     */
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
     * Both the model and the presenter factories receive this provider, so the Application may be
     * requested more than once.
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
     * Returns the IRepositoryManager from appComponent.repositoryManager().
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
