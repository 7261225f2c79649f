package jalroZa.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;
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

/**
 * Builds the preview screen's object graph from a PreviewHiddenImageModule and an app-level
 * component, and injects it into PreviewHiddenImageActivity. The providers are created once, in
 * the constructor, so every inject call on one component shares the same provider instances.
 */
public final class DaggerPreviewHiddenImageComponent implements PreviewHiddenImageInjector {
    private f.a.a_2<l> appManagerProvider;

    private f.a.a_2<Gson> gsonProvider;

    private f.a.a_2<Application> applicationProvider;

    private f.a.a_2<PreviewHiddenImageModel> previewModelProvider;

    /**
     * Holds the model contract, not a view, in spite of the field name. It feeds the presenter
     * factory's first argument.
     */
    private f.a.a_2<PreviewHiddenImageModelContract> previewViewProvider;

    /**
     * Holds the view contract. It is built from the module alone, with no model input.
     */
    private f.a.a_2<PreviewHiddenImageViewContract> previewRouterProvider;

    private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private f.a.a_2<com.jess.arms.b.c.b_2> commonProvider;

    private f.a.a_2<com.jess.arms.integration.g_2> integrationProvider;

    private f.a.a_2<PreviewHiddenImagePresenter> presenterProvider;

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Order matters here. Each factory receives the current field values, so a provider must be
     * assigned before any line that passes it on. Moving line 54 above line 53, for example, would
     * hand the factory a null model provider.
     */
    private void initialize(final PreviewHiddenImageModule builder, final com.jess.arms.a.a.a_2 appComponent) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.previewModelProvider = d.c.a_2.b(PreviewHiddenImageModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
        this.previewViewProvider = d.c.a_2.b(PreviewViewProvidesFactory.create(builder, this.previewModelProvider));
        this.previewRouterProvider = d.c.a_2.b(PreviewRouterProvidesFactory.create(builder));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.commonProvider = new ConfigProvider(appComponent);
        this.integrationProvider = new IntegrationProvider(appComponent);
        // All six providers the presenter needs are assigned above. The app-level ones read their
        // accessor on the appComponent again on every get().
        this.presenterProvider = d.c.a_2.b(PreviewHiddenImagePresenterFactory.create(this.previewViewProvider, this.previewRouterProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.commonProvider, this.integrationProvider));
    }

    /**
     * The presenter is set before the empty inject. A fresh EmptyInject is created on every call,
     * so two injections never share one.
     */
    private PreviewHiddenImageActivity injectPreviewHiddenImageActivity(PreviewHiddenImageActivity activity) {
        com.jess.arms.base.b_2.a(activity, this.presenterProvider.get());
        BaseMvpActivity_MembersInjector.injectEmptyInject(activity, new EmptyInject());
        return activity;
    }

    @Override
    public void inject(PreviewHiddenImageActivity activity) {
        injectPreviewHiddenImageActivity(activity);
    }

    /**
     * Each nested provider keeps only the app component and reads one accessor from it on every
     * get(). The message passed alongside states that the accessor must not yield null.
     */
    private static class IntegrationProvider implements f.a.a_2<com.jess.arms.integration.g_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        IntegrationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.g_2 get() {
            return d.c.d_2.c(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return d.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements f.a.a_2<Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return d.c.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigProvider implements f.a.a_2<com.jess.arms.b.c.b_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ConfigProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.c.b_2 get() {
            return d.c.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements f.a.a_2<l> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public l get() {
            return d.c.d_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements f.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return d.c.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Private, so instances come only from ComponentBuilder.build().
     */
    private DaggerPreviewHiddenImageComponent(final PreviewHiddenImageModule builder, final com.jess.arms.a.a.a_2 appComponent) {
        initialize(builder, appComponent);
    }

    public static final class ComponentBuilder {
        private PreviewHiddenImageModule module;

        private com.jess.arms.a.a.a_2 appComponent;

        /**
         * Each setter overwrites any earlier value, so the last call wins.
         */
        public ComponentBuilder previewHiddenImageModule(final PreviewHiddenImageModule module) {
            this.module = d.c.d_2.b(module);
            return this;
        }

        public ComponentBuilder appComponent(final com.jess.arms.a.a.a_2 component) {
            this.appComponent = d.c.d_2.b(component);
            return this;
        }

        /**
         * Both the module and the app component are required. Each is handed, with its class, to
         * d.c.d_2.a before the constructor runs initialize.
         */
        public PreviewHiddenImageInjector build() {
            d.c.d_2.a(this.module, PreviewHiddenImageModule.class);
            d.c.d_2.a(this.appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerPreviewHiddenImageComponent(this.module, this.appComponent);
        }

        private ComponentBuilder() {}
    }
}
