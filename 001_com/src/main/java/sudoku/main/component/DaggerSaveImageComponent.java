package sudoku.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;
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
 * Builds the save-image object graph from one SaveImageModule and one app component, then fills a
 * SaveImageActivity from it. Building the component creates only provider objects; the model,
 * repository, cache and presenter are first made on a get().
 */
public final class DaggerSaveImageComponent implements SaveImageInjector {

    private f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;
    private f.a.a_2<Application> applicationProvider;
    private f.a.a_2<SaveImageModel> saveImageModelProvider;
    private f.a.a_2<SaveImagePresenter> saveImagePresenterProvider;
    private f.a.a_2<SaveImageModelContract> saveImageRepositoryProvider;
    private f.a.a_2<SaveImageViewContract> saveImageCacheProvider;
    private f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;
    private f.a.a_2<Gson> gsonProvider;
    private f.a.a_2<l> configModuleProvider;
    private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private DaggerSaveImageComponent(SaveImageModule saveImageModule, com.jess.arms.a.a.a_2 appComponent) {
        initialize(saveImageModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory receives the provider fields as they stand at call time, so
     * any field passed as an argument must already be assigned or the factory holds null. The
     * model needs the three app providers, the repository needs the model provider, and the
     * presenter needs all the rest.
     */
    private void initialize(SaveImageModule saveImageModule, com.jess.arms.a.a.a_2 appComponent) {

        // These read through to appComponent and are not wrapped, so every get() calls
        // appComponent again.
        this.configModuleProvider = new ConfigModuleProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);

        // scoped bindings are wrapped so each instance is created only once
        this.saveImageModelProvider = d.c.a_2.b(
                SaveImageModelFactory.create(configModuleProvider, gsonProvider, applicationProvider));

        this.saveImageRepositoryProvider = d.c.a_2.b(
                SaveImageRepositoryFactory.create(
                saveImageModule,
                saveImageModelProvider
                ));

        this.saveImageCacheProvider = d.c.a_2.b(
                SaveImageCacheFactory.create(saveImageModule));

        // Used only by the presenter below, so they must stay above it.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);

        this.saveImagePresenterProvider = d.c.a_2.b(
                SaveImagePresenterFactory.create(
                saveImageRepositoryProvider,
                saveImageCacheProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    }

    @Override
    public void inject(SaveImageActivity activity) {

        injectSaveImageActivity(activity);
    }

    private SaveImageActivity injectSaveImageActivity(SaveImageActivity instance) {

        // This get() is the first point at which the presenter is actually built, since initialize
        // only set up providers.
        com.jess.arms.base.b_2.a(instance, saveImagePresenterProvider.get());
        // A new EmptyInject is created on every inject call and is never shared between
        // activities.
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());

        return instance;
    }

    /**
     * Both setters must be called before build(); a setter that was never called leaves its field
     * null when build() reaches it.
     */
    public static final class Builder {

        private SaveImageModule saveImageModule;
        private com.jess.arms.a.a.a_2 appComponent;

        private Builder() {

        }

        public SaveImageInjector build() {

            d.c.d_2.a(saveImageModule, SaveImageModule.class);
            d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);

            // The component keeps no reference to the builder, so changing the builder afterwards
            // does not affect it.
            return new DaggerSaveImageComponent(saveImageModule, appComponent);
        }

        /**
         * Returns this so calls can be chained; calling it twice keeps the last value.
         */
        public Builder saveImageModule(SaveImageModule saveImageModule) {

            this.saveImageModule = d.c.d_2.b(saveImageModule);

            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {

            this.appComponent = d.c.d_2.b(appComponent);

            return this;
        }
    }

    /**
     * Forwards to appComponent.e() on every call. The message passed with the result states that
     * this accessor must not return null.
     */
    private static class AppManagerProvider implements f.a.a_2<com.jess.arms.integration.g_2> {

        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.g_2 get() {

            return d.c.d_2.c(
                    appComponent.e(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * Forwards to appComponent.a() on every call, with no caching here.
     */
    private static class ApplicationProvider implements f.a.a_2<Application> {

        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public Application get() {

            return d.c.d_2.c(
                    appComponent.a(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * Forwards to appComponent.b() on every call, with no caching here.
     */
    private static class GsonProvider implements f.a.a_2<Gson> {

        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {

            this.appComponent = appComponent;
        }
        @Override
        public Gson get() {

            return d.c.d_2.c(
                    appComponent.b(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * Forwards to appComponent.d() on every call, with no caching here.
     */
    private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.b.c.b_2> {

        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.c.b_2 get() {

            return d.c.d_2.c(
                    appComponent.d(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * Forwards to appComponent.g() on every call, with no caching here.
     */
    private static class ConfigModuleProvider implements f.a.a_2<l> {

        private final com.jess.arms.a.a.a_2 appComponent;

        ConfigModuleProvider(com.jess.arms.a.a.a_2 appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public l get() {

            return d.c.d_2.c(
                    appComponent.g(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * Forwards to appComponent.c() on every call, with no caching here.
     */
    private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {

        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {

            return d.c.d_2.c(
                    appComponent.c(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }
}
