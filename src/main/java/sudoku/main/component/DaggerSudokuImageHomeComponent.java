/*
 * Wires the objects SudokuImageHomeActivity needs. The Builder gathers a SudokuImageHomeModule and
 * an AppComponent, build() checks that both were set, and the constructor links every provider
 * once. The repository manager, Gson, Application, error handler, image loader and AppManager are
 * forwarded from the AppComponent on each request. The model, repository, view contract and
 * presenter are wrapped in DoubleCheck, so each is built at most once per component. The model
 * feeds the repository, and the repository, view contract and AppComponent objects feed the
 * presenter, which inject() stores on the activity together with a new EmptyInject.
 */
package sudoku.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import sudoku.main.contract.SudokuImageHomeModelContract;
import sudoku.main.contract.SudokuImageHomeViewContract;
import sudoku.main.di.module.SudokuImageHomeCacheFactory;
import sudoku.main.di.module.SudokuImageHomeModule;
import sudoku.main.di.module.SudokuImageHomeRepositoryFactory;
import sudoku.main.mvp.model.SudokuImageHomeModel;
import sudoku.main.mvp.model.SudokuImageHomeModelFactory;
import sudoku.main.mvp.presenter.SudokuImageHomePresenter;
import sudoku.main.mvp.presenter.SudokuImageHomePresenterFactory;
import sudoku.main.mvp.ui.activity.SudokuImageHomeActivity;

/**
 * Provider fields are assigned once in initialize() and only read afterwards, so one component
 * keeps returning the same scoped model, repository, view contract and presenter.
 */
public final class DaggerSudokuImageHomeComponent implements SudokuImageHomeInjector {

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<SudokuImageHomeModel> sudokuImageHomeModelProvider;
    private javax.inject.Provider<SudokuImageHomePresenter> sudokuImageHomePresenterProvider;
    /**
     * Yields the SudokuImageHomeModelContract that the module's provideSudokuImageHomeModel builds
     * from the cached model.
     */
    private javax.inject.Provider<SudokuImageHomeModelContract> sudokuImageHomeRepositoryProvider;
    /**
     * Yields the SudokuImageHomeViewContract returned by the module's getView().
     */
    private javax.inject.Provider<SudokuImageHomeViewContract> sudokuImageHomeCacheProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<IRepositoryManager> configModuleProvider;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * The constructor is private, so instances come only from Builder.build(), which has already
     * rejected a missing module or AppComponent.
     */
    private DaggerSudokuImageHomeComponent(SudokuImageHomeModule sudokuImageHomeModule, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(sudokuImageHomeModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each factory keeps the provider objects passed to it, so a
     * field must be set before any factory that takes it. If the model were wrapped before
     * configModuleProvider, gsonProvider and applicationProvider were assigned, it would be handed
     * null instead of those providers. No instance is created here; DoubleCheck waits for the
     * first get().
     */
    private void initialize(SudokuImageHomeModule sudokuImageHomeModule, com.jess.arms.di.component.AppComponent appComponent) {

        this.configModuleProvider = new ConfigModuleProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);

        // scoped bindings are wrapped so each instance is created only once
        this.sudokuImageHomeModelProvider = dagger.internal.DoubleCheck.provider(
                SudokuImageHomeModelFactory.create(configModuleProvider, gsonProvider, applicationProvider));

        // provideSudokuImageHomeModel is invoked once for this component, always with the one
        // cached SudokuImageHomeModel.
        this.sudokuImageHomeRepositoryProvider = dagger.internal.DoubleCheck.provider(
                SudokuImageHomeRepositoryFactory.create(
                sudokuImageHomeModule,
                sudokuImageHomeModelProvider
                ));

        // The module's getView() runs at most once per component, and its non-null result is kept.
        this.sudokuImageHomeCacheProvider = dagger.internal.DoubleCheck.provider(
                SudokuImageHomeCacheFactory.create(sudokuImageHomeModule));

        // These are not wrapped, so every get() calls the AppComponent again, and any sharing of
        // those objects is left to the AppComponent.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);

        // Arguments follow the order SudokuImageHomePresenterFactory.create expects. Because of
        // DoubleCheck, repeated inject() calls on one component share a single presenter.
        this.sudokuImageHomePresenterProvider = dagger.internal.DoubleCheck.provider(
                SudokuImageHomePresenterFactory.create(
                sudokuImageHomeRepositoryProvider,
                sudokuImageHomeCacheProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    }

    /**
     * The activity is modified in place, so the helper's returned instance is ignored.
     */
    @Override
    public void inject(SudokuImageHomeActivity activity) {

        injectSudokuImageHomeActivity(activity);
    }

    private SudokuImageHomeActivity injectSudokuImageHomeActivity(SudokuImageHomeActivity instance) {

        // The first presenter get() runs the wrapped factory and caches its result, and
        // BaseActivity's member injector stores it on the activity.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, sudokuImageHomePresenterProvider.get());
        // A fresh EmptyInject is made for every injection, unlike the shared presenter.
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());

        return instance;
    }

    /**
     * A second call to a setter overwrites the first, and each build() creates an independent
     * component with its own scoped instances.
     */
    public static final class Builder {

        private SudokuImageHomeModule sudokuImageHomeModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {

        }

        public SudokuImageHomeInjector build() {

            // Throws IllegalStateException if a setter was never called. Because the setters
            // reject null, a null here only means the value was never supplied.
            dagger.internal.Preconditions.checkBuilderRequirement(sudokuImageHomeModule, SudokuImageHomeModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);

            return new DaggerSudokuImageHomeComponent(sudokuImageHomeModule, appComponent);
        }

        /**
         * Rejects null immediately with NullPointerException rather than at build().
         */
        public Builder sudokuImageHomeModule(SudokuImageHomeModule sudokuImageHomeModule) {

            this.sudokuImageHomeModule = dagger.internal.Preconditions.checkNotNull(sudokuImageHomeModule);

            return this;
        }

        /**
         * Applies the same immediate null check and returns this so calls can be chained.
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

            // checkNotNull passes a non-null value straight through and otherwise throws
            // NullPointerException with this message.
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

            // A null Application stops here with NullPointerException before reaching the model or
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

            // A null Gson stops here with NullPointerException before reaching the model factory.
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

            // A null ImageLoader stops here with NullPointerException before reaching the
            // presenter factory.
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

            // Supplies the model factory; a null repository manager throws NullPointerException
            // here.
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

            // Supplies the presenter factory; a null error handler throws NullPointerException
            // here.
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }
}
