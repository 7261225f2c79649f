/*
 * Supplies a HotFragment with a HotPresenter built from a HotModule and an AppComponent. The
 * builder checks both inputs, and initialize chains providers: app objects from the AppComponent
 * feed a cached HotModel, the module turns that model into a cached AlbumContractModel and
 * separately supplies a cached AlbumContractView, and those feed the cached presenter. inject
 * places the presenter and a fresh EmptyInject on the fragment, so every fragment injected by one
 * component gets the same presenter.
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

import home.main.b.module.HotModule;
import home.main.b.module.HotRepositoryFactory;
import home.main.b.module.HotServiceFactory;
import home.main.c.contract.AlbumContractModel;
import home.main.c.contract.AlbumContractView;
import home.main.mvp.model.HotModel;
import home.main.mvp.model.HotModelFactory;
import home.main.mvp.presenter.HotPresenter;
import home.main.mvp.presenter.HotPresenterFactory;
import home.main.mvp.ui.fragment.HotFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance caches its own model, contract objects and presenter, so separate components never
 * share them.
 */
public final class DaggerHotComponent implements HotFragmentInjector {
    /**
     * Holds the IRepositoryManager from appComponent.repositoryManager(), used only by the model
     * factory.
     */
    private Provider<IRepositoryManager> imageLoaderProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * DoubleCheck keeps the first HotModel built and returns it on every later get.
     */
    private Provider<HotModel> hotModelProvider;

    /**
     * Although it is typed with the Album contract model, it is built by HotRepositoryFactory from
     * the module and the cached HotModel.
     */
    private Provider<AlbumContractModel> hotViewProvider;

    /**
     * The AlbumContractView from HotServiceFactory, built from the module alone.
     */
    private Provider<AlbumContractView> hotContractProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Holds the ImageLoader from appComponent.imageLoader(), passed only to the presenter.
     */
    private Provider<ImageLoader> repositoryManagerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<HotPresenter> hotPresenterProvider;

    /**
     * Only the builder calls this, after both arguments have been checked as present.
     */
    private DaggerHotComponent(HotModule hotModuleParam, AppComponent appComponentParam) {
        initialize(hotModuleParam, appComponentParam);
    }

    public static HotComponentBuilder builder() {
        return new HotComponentBuilder();
    }

    /**
     * Factories capture the provider fields as they stand at each call, so a provider must be
     * assigned before any later line that passes it on. Assigning hotViewProvider before
     * hotModelProvider would give HotRepositoryFactory a null model provider.
     */
    private void initialize(final HotModule hotModuleParam, final AppComponent appComponentParam) {
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.hotModelProvider =
                DoubleCheck.provider(
                        HotModelFactory.create(this.imageLoaderProvider, this.gsonProvider,
                                this.applicationProvider));
        this.hotViewProvider =
                DoubleCheck.provider(
                        HotRepositoryFactory.create(hotModuleParam, this.hotModelProvider));
        this.hotContractProvider =
                DoubleCheck.provider(HotServiceFactory.create(hotModuleParam));
        // These are not cached, so the presenter build reads each value from the AppComponent.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Assigned last because it needs the six providers above. Caching it means every inject on
        // this component hands out the same HotPresenter.
        this.hotPresenterProvider =
                DoubleCheck.provider(
                        HotPresenterFactory.create(this.hotViewProvider, this.hotContractProvider,
                                this.rxErrorHandlerProvider,
                                this.applicationProvider,
                                this.repositoryManagerProvider,
                                this.appManagerProvider));
    }

    /**
     * The first get builds the presenter, and later calls return the cached one. The EmptyInject
     * is created new each time.
     */
    private HotFragment injectHotFragment(HotFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.hotPresenterProvider.get());
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(HotFragment hotFragment) {
        injectHotFragment(hotFragment);
    }

    /**
     * Both inputs are required. A later call to either setter replaces the earlier value.
     */
    public static final class HotComponentBuilder {
        private HotModule hotModule;

        private AppComponent appComponent;

        private HotComponentBuilder() {
        }

        public HotComponentBuilder hotModule(HotModule hotModuleParam) {
            // Throws NullPointerException immediately for a null module.
            this.hotModule = Preconditions.checkNotNull(hotModuleParam);
            return this;
        }

        public HotComponentBuilder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException naming the class if hotModule or appComponent is unset.
         * Each successful call yields a separate component.
         */
        public HotFragmentInjector build() {
            Preconditions.checkBuilderRequirement(this.hotModule, HotModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerHotComponent(this.hotModule, this.appComponent);
        }
    }

    /**
     * Each get asks appComponent.appManager() again and keeps nothing.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppManager get() {
            // A null from the AppComponent turns into a NullPointerException with this message at
            // request time.
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the ImageLoader from appComponent.imageLoader().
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
     * The model and presenter factories both receive this provider, so it may be read more than
     * once.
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
