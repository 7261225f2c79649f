/*
 * Wires the objects SaveImageActivity needs. The Builder gathers a SaveImageModule and an
 * AppComponent, build() checks that both were given, and the constructor links every provider
 * once. Objects owned by the AppComponent reach the component through small forwarding providers:
 * the repository manager, Gson, Application, error handler, image loader and AppManager. The
 * model, repository, view contract and presenter are wrapped in DoubleCheck, so each exists at
 * most once per component. Data flows from the model to the repository, then from the repository,
 * view contract and AppComponent objects to the presenter, which inject() places on the activity
 * along with a new EmptyInject.
 */
package sudoku.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import sudoku.main.contract.SaveImageModelContract;
import sudoku.main.contract.SaveImageViewContract;
import sudoku.main.di.module.SaveImageCacheFactory;
import sudoku.main.di.module.SaveImageModule;
import sudoku.main.di.module.SaveImageRepositoryFactory;
import sudoku.main.mvp.model.SaveImageModel;
import sudoku.main.mvp.model.SaveImageModelFactory;
import sudoku.main.mvp.presenter.SaveImagePresenter;
import sudoku.main.mvp.presenter.SaveImagePresenterFactory;
import sudoku.main.mvp.ui.activity.SaveImageActivity;

/**
 * Every provider field is assigned once inside initialize() and only read afterwards, so one
 * component instance keeps handing out the same scoped model, repository, view contract and
 * presenter.
 */
public final class DaggerSaveImageComponent implements SaveImageInjector {

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<SaveImageModel> saveImageModelProvider;
    private javax.inject.Provider<SaveImagePresenter> saveImagePresenterProvider;
    /**
     * Yields the SaveImageModelContract that the module's provideSaveImageModel makes from the
     * cached model.
     */
    private javax.inject.Provider<SaveImageModelContract> saveImageRepositoryProvider;
    /**
     * Yields the SaveImageViewContract read from the module's getView().
     */
    private javax.inject.Provider<SaveImageViewContract> saveImageCacheProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<IRepositoryManager> configModuleProvider;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * The constructor is private, so a component exists only through Builder.build(), after both
     * inputs have been checked.
     */
    private DaggerSaveImageComponent(SaveImageModule saveImageModule, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(saveImageModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory stores the provider objects it is handed, so a provider
     * field must be assigned before any factory that takes it. The three AppComponent providers
     * come first for the model, and the model, repository and view contract come before the
     * presenter; a field still null would pass null in place of a provider. Nothing is built here,
     * since DoubleCheck defers creation to the first get().
     */
    private void initialize(SaveImageModule saveImageModule, com.jess.arms.di.component.AppComponent appComponent) {

        this.configModuleProvider = new ConfigModuleProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);

        // scoped bindings are wrapped so each instance is created only once
        this.saveImageModelProvider = dagger.internal.DoubleCheck.provider(
                SaveImageModelFactory.create(configModuleProvider, gsonProvider, applicationProvider));

        // The module's provideSaveImageModel runs once for this component, with the single cached
        // SaveImageModel.
        this.saveImageRepositoryProvider = dagger.internal.DoubleCheck.provider(
                SaveImageRepositoryFactory.create(
                saveImageModule,
                saveImageModelProvider
                ));

        // getView() is called at most once per component and its non-null result is reused.
        this.saveImageCacheProvider = dagger.internal.DoubleCheck.provider(
                SaveImageCacheFactory.create(saveImageModule));

        // These three are not wrapped, so every get() asks the AppComponent again, and any sharing
        // of those objects is up to the AppComponent.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);

        // Arguments follow the order SaveImagePresenterFactory.create takes. DoubleCheck makes a
        // second inject() on the same component receive the same presenter.
        this.saveImagePresenterProvider = dagger.internal.DoubleCheck.provider(
                SaveImagePresenterFactory.create(
                saveImageRepositoryProvider,
                saveImageCacheProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    }

    /**
     * The activity is changed in place, so the helper's return value is not needed here.
     */
    @Override
    public void inject(SaveImageActivity activity) {

        injectSaveImageActivity(activity);
    }

    private SaveImageActivity injectSaveImageActivity(SaveImageActivity instance) {

        // The first presenter get() runs the wrapped factory and caches the result, which
        // BaseActivity's member injector then stores on the activity.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, saveImagePresenterProvider.get());
        // Unlike the presenter, a new EmptyInject is created on every injection.
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());

        return instance;
    }

    /**
     * Calling a setter again replaces the earlier value, and each build() yields a separate
     * component with its own scoped instances.
     */
    public static final class Builder {

        private SaveImageModule saveImageModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {

        }

        public SaveImageInjector build() {

            // Throws IllegalStateException when a setter was never called. Both setters already
            // reject null, so null here can only mean the value was not set.
            dagger.internal.Preconditions.checkBuilderRequirement(saveImageModule, SaveImageModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);

            return new DaggerSaveImageComponent(saveImageModule, appComponent);
        }

        /**
         * Fails at once with NullPointerException on null instead of waiting for build().
         */
        public Builder saveImageModule(SaveImageModule saveImageModule) {

            this.saveImageModule = dagger.internal.Preconditions.checkNotNull(saveImageModule);

            return this;
        }

        /**
         * Applies the same early null check as saveImageModule(...) and returns this for chaining.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);

            return this;
        }
    }

    /**
     * Forwards to appComponent.appManager() on every call. The message passed with the result states that
     * this accessor must not return null.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {

        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {

            // checkNotNull returns the value unchanged or throws NullPointerException with this
            // message, so callers never see null.
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * Forwards to appComponent.application() on every call, with no caching here.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {

        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public Application get() {

            // A null Application throws NullPointerException here instead of reaching the model or
            // presenter factory.
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * Forwards to appComponent.gson() on every call, with no caching here.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {

        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;
        }
        @Override
        public Gson get() {

            // A null Gson throws NullPointerException here before it can reach the model factory.
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * Forwards to appComponent.imageLoader() on every call, with no caching here.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {

        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {

            // A null ImageLoader throws NullPointerException here before it reaches the presenter
            // factory.
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * Forwards to appComponent.repositoryManager() on every call, with no caching here.
     */
    private static class ConfigModuleProvider implements javax.inject.Provider<IRepositoryManager> {

        private final com.jess.arms.di.component.AppComponent appComponent;

        ConfigModuleProvider(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {

            // Feeds the model factory; a null repository manager fails here with
            // NullPointerException.
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * Forwards to appComponent.rxErrorHandler() on every call, with no caching here.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {

        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {

            // Feeds the presenter factory; a null error handler fails here with
            // NullPointerException.
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }
}
