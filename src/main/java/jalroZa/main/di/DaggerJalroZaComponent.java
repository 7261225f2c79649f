/*
 * Builds the objects that fill a JalroZaActivity's presenter and EmptyInject fields. The Builder
 * takes a JalroZaModule and an AppComponent and checks both, then the private constructor runs
 * initialize once to wire every provider. The nested wrappers pull shared app-wide objects from
 * AppComponent, the model factory combines three of them, and the module factories turn model and
 * module into the two contracts the presenter factory needs. Because the presenter sits behind
 * DoubleCheck, it is only created when inject first calls presenter.get().
 */
package jalroZa.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import jalroZa.main.contract.JalroZaModelContract;
import jalroZa.main.contract.JalroZaViewContract;
import jalroZa.main.di.module.JalroZaModule;
import jalroZa.main.di.module.JalroZaProvidesFactory;
import jalroZa.main.di.module.JalroZaRouterProvidesFactory;
import jalroZa.main.mvp.model.JalroZaModel;
import jalroZa.main.mvp.model.JalroZaModelFactory;
import jalroZa.main.mvp.presenter.JalroZaPresenter;
import jalroZa.main.mvp.presenter.JalroZaPresenterFactory;
import jalroZa.main.mvp.ui.activity.JalroZaActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Injector for JalroZaActivity. Providers are wired once in the constructor; scoped ones cache per
 * component instance only.
 */
public final class DaggerJalroZaComponent implements JalroZaInjector  {
    /**
     * Read by injectJalroZaActivity on every inject; it stays null until initialize reaches its
     * last statement.
     */
    private Provider<JalroZaPresenter> presenter;

    private Provider<AppManager> appManagerProvider;

    private Provider<IRepositoryManager> supportProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Holds the same DoubleCheck wrapper that is passed to JalroZaProvidesFactory, so the field
     * and localDataSource both refer to one JalroZaModel per component.
     */
    private Provider<JalroZaModel> model;

    /**
     * Built by the module from model, and passed as the first presenter argument.
     */
    private Provider<JalroZaModelContract> localDataSource;

    /**
     * Built from the module alone and passed as the second presenter argument.
     */
    private Provider<JalroZaViewContract> remoteDataSource;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;

    /**
     * Builder's constructor is private, so this is the only way to obtain a Builder.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Factories take the field values current at the call, so each provider must be assigned
     * before the line that passes it on; otherwise null is handed over.
     */
    private void initialize(final JalroZaModule module, final AppComponent appComponent) {
        // These three are assigned first because the model factory in the next statement takes all
        // of them.
        this.supportProvider = new SupportProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // model is assigned inline here. With DoubleCheck on it and on localDataSource, each is
        // created at most once per component.
        this.localDataSource = DoubleCheck.provider(JalroZaProvidesFactory.create(module, model = DoubleCheck.provider(JalroZaModelFactory.create(supportProvider, gsonProvider, applicationProvider))));
        // This depends only on module, so its position matters only relative to the presenter
        // line.
        this.remoteDataSource = DoubleCheck.provider(JalroZaRouterProvidesFactory.create(module));
        // These appComponent wrappers are uncached; each get() calls appComponent again.
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        // Despite its name, this supplies the ImageLoader, not a configuration object.
        this.configProvider = new ConfigProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Last because it needs all six providers above. Every inject on this component gets the
        // same presenter.
        this.presenter = DoubleCheck.provider(JalroZaPresenterFactory.create(localDataSource, remoteDataSource, rxErrorHandler, applicationProvider, configProvider, appManagerProvider));
    }

    /**
     * Returns the activity it was given with both fields set; inject discards that return value.
     */
    private JalroZaActivity injectJalroZaActivity(JalroZaActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        // A new EmptyInject is created on each injection.
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(JalroZaActivity activity) {
        // Calling inject twice on the same activity sets the same presenter again but replaces its
        // EmptyInject with a new one.
        injectJalroZaActivity(activity);
    }

    /**
     * Reachable only through Builder.build, which has already rejected a missing module or
     * appComponent.
     */
    private DaggerJalroZaComponent(JalroZaModule module, AppComponent appComponent) {
        initialize(module, appComponent);
    }

    /**
     * Mutable and not reused by the component, so the same Builder can build several independent
     * components.
     */
    public static final class Builder {
        private JalroZaModule module;

        private AppComponent appComponent;

        /**
         * Throws IllegalStateException if module or appComponent was never set.
         */
        public JalroZaInjector build() {
            // The checks run in this order, so if both values are missing the error names
            // JalroZaModule.
            checkBuilderRequirement(module, JalroZaModule.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerJalroZaComponent(module, appComponent);
        }

        /**
         * Sets the module that build passes to the constructor.
         */
        public Builder jalroZaModule(JalroZaModule module) {
            // Null fails here with NullPointerException; calling again replaces the earlier value.
            this.module = checkNotNull(module);
            return this;
        }

        /**
         * Same null and overwrite rules as jalroZaModule.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        /**
         * Private, so outside code must start from builder().
         */
        private Builder() {
        }
    }

    /**
     * Each wrapper calls one appComponent method per get(). A null result becomes a
     * NullPointerException with the message below.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        /**
         * Only the reference is kept; no result from appComponent is stored.
         */
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // The message text is the same in every wrapper, so a stack trace, not the message,
            // shows which AppComponent method returned null.
            return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            // Forwards to appComponent.imageLoader() on each call.
            return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Forwards to appComponent.rxErrorHandler() on each call.
            return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Forwards to appComponent.application(); the model factory and the presenter factory
            // share this one wrapper.
            return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Forwards to appComponent.gson(); only the model factory receives this provider.
            return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SupportProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        SupportProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Forwards to appComponent.repositoryManager(), even though the class is named
            // SupportProvider; only the model factory receives it.
            return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
