/*
 * Connects a FollowFragment to its presenter. A builder collects a FollowModule and an
 * AppComponent, and the private constructor turns them into a graph of providers. inject then
 * hands the fragment a presenter and a new EmptyInject. App-wide objects (repository manager,
 * Gson, Application, error handler, image loader, app manager) are fetched from the AppComponent
 * on every request. The model, the two contract objects and the presenter are built once per
 * component and then reused. The presenter is first requested when inject runs.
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

import home.main.b.module.FollowModule;
import home.main.b.module.FollowRepositoryFactory;
import home.main.b.module.FollowServiceFactory;
import home.main.c.contract.FollowContractModel;
import home.main.c.contract.FollowContractView;
import home.main.mvp.model.FollowModel;
import home.main.mvp.model.FollowModelFactory;
import home.main.mvp.presenter.FollowPresenter;
import home.main.mvp.presenter.FollowPresenterFactory;
import home.main.mvp.ui.fragment.FollowFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance holds its own set of reused objects, so two components built from the same inputs
 * hand out two different presenters.
 */
public final class DaggerFollowComponent implements FollowFragmentInjector {
    /**
     * Holds the IRepositoryManager read from appComponent.repositoryManager(); only the model
     * factory receives it.
     */
    private Provider<IRepositoryManager> imageLoaderProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * DoubleCheck makes the first get build the FollowModel, and every later get on this component
     * returns that same object.
     */
    private Provider<FollowModel> followModelProvider;

    /**
     * Built from the module together with followModelProvider, so it is given the one cached
     * FollowModel.
     */
    private Provider<FollowContractModel> followViewProvider;

    /**
     * Depends on the module alone and on nothing else in this component.
     */
    private Provider<FollowContractView> followContractProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Holds the ImageLoader read from appComponent.imageLoader(); only the presenter receives it.
     */
    private Provider<ImageLoader> repositoryManagerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<FollowPresenter> followPresenterProvider;

    /**
     * Reachable only through FollowComponentBuilder.build, which has already checked that both
     * arguments are present.
     */
    private DaggerFollowComponent(FollowModule followModuleParam, AppComponent appComponentParam) {
        initialize(followModuleParam, appComponentParam);
    }

    /**
     * Each call returns a new, empty builder, and both setters must run before build.
     */
    public static FollowComponentBuilder builder() {
        return new FollowComponentBuilder();
    }

    /**
     * Order matters because each factory captures the provider objects themselves, so a provider
     * must be assigned before any line that passes it on. For example, moving the model assignment
     * above the Gson line would hand FollowModelFactory a null gsonProvider.
     */
    private void initialize(final FollowModule followModuleParam,
                            final AppComponent appComponentParam) {
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.followModelProvider =
                DoubleCheck.provider(
                        FollowModelFactory.create(this.imageLoaderProvider, this.gsonProvider,
                                this.applicationProvider));
        // The FollowContractModel is stored under the name followViewProvider and goes to the
        // presenter as its first argument.
        this.followViewProvider =
                DoubleCheck.provider(
                        FollowRepositoryFactory.create(followModuleParam, this.followModelProvider));
        this.followContractProvider =
                DoubleCheck.provider(FollowServiceFactory.create(followModuleParam));
        // These three are not cached here, so every get on them goes back to the AppComponent.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // applicationProvider is passed to the presenter here and also to the model above. Caching
        // the presenter means repeated inject calls on this component share one presenter.
        this.followPresenterProvider =
                DoubleCheck.provider(
                        FollowPresenterFactory.create(this.followViewProvider,
                                this.followContractProvider,
                                this.rxErrorHandlerProvider,
                                this.applicationProvider,
                                this.repositoryManagerProvider,
                                this.appManagerProvider));
    }

    /**
     * The first get builds the presenter, and later calls, whether for this fragment or another
     * one, receive that same instance.
     */
    private FollowFragment injectFollowFragment(FollowFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.followPresenterProvider.get());
        // A new EmptyInject is made on every call, unlike the presenter.
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(FollowFragment followFragment) {
        injectFollowFragment(followFragment);
    }

    /**
     * Setters may be called in any order, and calling one again replaces the earlier value.
     */
    public static final class FollowComponentBuilder {
        private FollowModule followModule;

        private AppComponent appComponent;

        private FollowComponentBuilder() {
        }

        public FollowComponentBuilder followModule(FollowModule followModuleParam) {
            // checkNotNull throws NullPointerException at once for a null module, so a null never
            // reaches build.
            this.followModule = Preconditions.checkNotNull(followModuleParam);
            return this;
        }

        public FollowComponentBuilder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the class when a setter was
         * skipped. Calling build again makes a separate component with its own cached objects.
         */
        public FollowFragmentInjector build() {
            Preconditions.checkBuilderRequirement(this.followModule, FollowModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerFollowComponent(this.followModule, this.appComponent);
        }
    }

    /**
     * Forwards to the AppComponent on every get and keeps no copy, so any reuse of the AppManager
     * is decided by the AppComponent.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppManager get() {
            // A null from the AppComponent becomes a NullPointerException with this message when
            // the object is requested, not when the component is built.
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Despite its name, it yields the ImageLoader from appComponent.imageLoader().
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

    /**
     * Feeds only the model factory, and because the model is cached, it is called for that build.
     */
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
     * Despite its name, it yields the IRepositoryManager from appComponent.repositoryManager().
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
