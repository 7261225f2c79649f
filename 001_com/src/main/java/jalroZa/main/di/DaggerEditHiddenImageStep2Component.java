package jalroZa.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.integration.l;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import jalroZa.main.contract.EditHiddenImageStep2ModelContract;
import jalroZa.main.contract.EditHiddenImageStep2ViewContract;
import jalroZa.main.di.module.EditHiddenImageStep2Module;
import jalroZa.main.di.module.EditStep2ProvidesFactory;
import jalroZa.main.di.module.ThirdViewProvidesFactory;
import jalroZa.main.mvp.model.EditHiddenImageStep2Model;
import jalroZa.main.mvp.model.EditHiddenImageStep2ModelFactory;
import jalroZa.main.mvp.presenter.EditHiddenImageStep2Presenter;
import jalroZa.main.mvp.presenter.EditHiddenImageStep2PresenterFactory;
import jalroZa.main.mvp.ui.activity.EditHiddenImageStep2Activity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Injector for EditHiddenImageStep2Activity. Providers are wired once in the constructor; scoped
 * ones cache per component instance only.
 */
public final class DaggerEditHiddenImageStep2Component implements EditHiddenImageStep2Injector {
    private Provider<EditHiddenImageStep2Presenter> presenter;

    private Provider<g_2> appManagerProvider;

    private Provider<l> supportProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<EditHiddenImageStep2Model> model;

    private Provider<EditHiddenImageStep2ModelContract> localDataSource;

    private Provider<EditHiddenImageStep2ViewContract> remoteDataSource;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<com.jess.arms.b.c.b_2> configProvider;

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each factory captures the field values at the moment it is called, so every provider must be
     * assigned before the line that passes it on, or the factory receives null.
     */
    private void initialize(final EditHiddenImageStep2Module module, final a_2 appComponent) {
        this.supportProvider = new SupportProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // model is assigned inline here. DoubleCheck on both it and localDataSource means each is
        // created at most once per component.
        this.localDataSource = DoubleCheck.provider(EditStep2ProvidesFactory.create(module, model = DoubleCheck.provider(EditHiddenImageStep2ModelFactory.create(supportProvider, gsonProvider, applicationProvider))));
        this.remoteDataSource = DoubleCheck.provider(ThirdViewProvidesFactory.create(module));
        // These appComponent wrappers do not cache; each get() asks appComponent again.
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Must come last since it takes all six providers above. Every inject on this component
        // receives the same presenter.
        this.presenter = DoubleCheck.provider(EditHiddenImageStep2PresenterFactory.create(localDataSource, remoteDataSource, rxErrorHandler, applicationProvider, configProvider, appManagerProvider));
    }

    private EditHiddenImageStep2Activity injectEditHiddenImageStep2Activity(EditHiddenImageStep2Activity instance) {
        com.jess.arms.base.b_2.a(instance, presenter.get());
        // A fresh EmptyInject is made on each injection rather than cached.
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(EditHiddenImageStep2Activity activity) {
        injectEditHiddenImageStep2Activity(activity);
    }

    private DaggerEditHiddenImageStep2Component(EditHiddenImageStep2Module module, a_2 appComponent) {
        initialize(module, appComponent);
    }

    public static final class Builder {
        private EditHiddenImageStep2Module module;

        private a_2 appComponent;

        /**
         * Throws IllegalStateException if either module or appComponent was not supplied.
         */
        public EditHiddenImageStep2Injector build() {
            checkBuilderRequirement(module, EditHiddenImageStep2Module.class);
            checkBuilderRequirement(appComponent, a_2.class);
            return new DaggerEditHiddenImageStep2Component(module, appComponent);
        }

        public Builder module(EditHiddenImageStep2Module module) {
            // A null argument fails here with NullPointerException; a later call overwrites the
            // earlier value.
            this.module = checkNotNull(module);
            return this;
        }

        public Builder appComponent(a_2 appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        private Builder() {
        }
    }

    /**
     * Each wrapper calls one appComponent method on every get(). A null result is turned into a
     * NullPointerException carrying the message below.
     */
    private static class AppManagerProvider implements Provider<g_2> {
        private final a_2 appComponent;

        AppManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public g_2 get() {
            return checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigProvider implements Provider<com.jess.arms.b.c.b_2> {
        private final a_2 appComponent;

        ConfigProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.c.b_2 get() {
            return checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final a_2 appComponent;

        RxErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final a_2 appComponent;

        ApplicationProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final a_2 appComponent;

        GsonProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SupportProvider implements Provider<l> {
        private final a_2 appComponent;

        SupportProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public l get() {
            return checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
