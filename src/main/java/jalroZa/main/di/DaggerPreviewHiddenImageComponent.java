/*
 * Builds and holds the object graph for the preview hidden-image screen and injects it into
 * PreviewHiddenImageActivity. ComponentBuilder collects the PreviewHiddenImageModule and the
 * AppComponent; the constructor then runs initialize, which wires the providers. The model, its
 * contract, the view contract and the presenter are each created once per component, while shared
 * objects are read from AppComponent on every request. inject sets the activity's presenter and an
 * EmptyInject through the library's members injectors.
 */
package jalroZa.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import jalroZa.main.contract.PreviewHiddenImageModelContract;
import jalroZa.main.contract.PreviewHiddenImageViewContract;
import jalroZa.main.di.module.PreviewHiddenImageModule;
import jalroZa.main.di.module.PreviewRouterProvidesFactory;
import jalroZa.main.di.module.PreviewViewProvidesFactory;
import jalroZa.main.mvp.model.PreviewHiddenImageModel;
import jalroZa.main.mvp.model.PreviewHiddenImageModelFactory;
import jalroZa.main.mvp.presenter.PreviewHiddenImagePresenter;
import jalroZa.main.mvp.presenter.PreviewHiddenImagePresenterFactory;
import jalroZa.main.mvp.ui.activity.PreviewHiddenImageActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPreviewHiddenImageComponent implements PreviewHiddenImageInjector {
    /**
     * Assigned only in initialize, which the constructor calls once.
     */
    private javax.inject.Provider<IRepositoryManager> appManagerProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<PreviewHiddenImageModel> previewModelProvider;

    private javax.inject.Provider<PreviewHiddenImageModelContract> previewViewProvider;

    private javax.inject.Provider<PreviewHiddenImageViewContract> previewRouterProvider;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> commonProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> integrationProvider;

    private javax.inject.Provider<PreviewHiddenImagePresenter> presenterProvider;

    /**
     * The only way to get a component, since both the component and ComponentBuilder constructors
     * are private.
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Order matters: each factory's create takes the provider fields as they stand at that moment,
     * so a provider must be assigned before any line that passes it on. Moving presenterProvider
     * above previewViewProvider, for example, would hand the presenter factory a null provider,
     * which fails on the first get.
     */
    private void initialize(final PreviewHiddenImageModule builder, final com.jess.arms.di.component.AppComponent appComponent) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck.provider caches the first get() result, so one PreviewHiddenImageModel
        // serves this component. The AppComponent-backed providers above are not wrapped and call
        // AppComponent on every get.
        this.previewModelProvider = dagger.internal.DoubleCheck.provider(PreviewHiddenImageModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
        this.previewViewProvider = dagger.internal.DoubleCheck.provider(PreviewViewProvidesFactory.create(builder, this.previewModelProvider));
        this.previewRouterProvider = dagger.internal.DoubleCheck.provider(PreviewRouterProvidesFactory.create(builder));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.commonProvider = new ConfigProvider(appComponent);
        this.integrationProvider = new IntegrationProvider(appComponent);
        // The presenter factory takes six providers. It is wrapped in DoubleCheck, so repeated
        // injections through this component receive the same presenter.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PreviewHiddenImagePresenterFactory.create(this.previewViewProvider, this.previewRouterProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.commonProvider, this.integrationProvider));
    }

    /**
     * presenterProvider.get() is cached, so the presenter is built on the first inject. The
     * EmptyInject, by contrast, is a new object on each call.
     */
    private PreviewHiddenImageActivity injectPreviewHiddenImageActivity(PreviewHiddenImageActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, this.presenterProvider.get());
        BaseMvpActivity_MembersInjector.injectEmptyInject(activity, new EmptyInject());
        return activity;
    }

    @Override
    public void inject(PreviewHiddenImageActivity activity) {
        injectPreviewHiddenImageActivity(activity);
    }

    /**
     * Adapts one AppComponent accessor into a Provider. get() throws NullPointerException with the
     * shown message when appManager() returns null.
     */
    private static class IntegrationProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        IntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter for rxErrorHandler(); nothing is kept between calls.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads gson() from AppComponent on every get().
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Serves imageLoader() from AppComponent, null-checked on each get().
     */
    private static class ConfigProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Serves repositoryManager() as IRepositoryManager for the model factory.
     */
    private static class AppManagerProvider implements javax.inject.Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Serves application(), which both the model and presenter factories use.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reached only through ComponentBuilder.build, which has already checked both arguments.
     */
    private DaggerPreviewHiddenImageComponent(final PreviewHiddenImageModule builder, final com.jess.arms.di.component.AppComponent appComponent) {
        initialize(builder, appComponent);
    }

    public static final class ComponentBuilder {
        private PreviewHiddenImageModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        /**
         * Throws NullPointerException at once on a null module instead of waiting for build.
         */
        public ComponentBuilder previewHiddenImageModule(final PreviewHiddenImageModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same null check for the AppComponent. Calling a setter twice keeps the last value.
         */
        public ComponentBuilder appComponent(final com.jess.arms.di.component.AppComponent component) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Both the module and the app component are required. Each is handed, with its class, to
         * Preconditions.checkBuilderRequirement before the constructor runs initialize.
         */
        public PreviewHiddenImageInjector build() {
            // If either setter was never called, checkBuilderRequirement throws
            // IllegalStateException before any provider is wired.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, PreviewHiddenImageModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerPreviewHiddenImageComponent(this.module, this.appComponent);
        }

        private ComponentBuilder() {}
    }
}
