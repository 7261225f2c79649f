package splash.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.ChooseInterestModelContract;
import splash.main.contract.ChooseInterestView;
import splash.main.di.module.ChooseInterestModule;
import splash.main.di.module.ChooseInterestModule_ProvideModelFactory;
import splash.main.di.module.ChooseInterestModule_ProvideViewFactory;
import splash.main.mvp.model.ChooseInterestModel;
import splash.main.mvp.model.ChooseInterestModelFactory;
import splash.main.mvp.presenter.ChooseInterestPresenter;
import splash.main.mvp.presenter.ChooseInterestPresenterFactory;
import splash.main.mvp.ui.activity.ChooseInterestActivity;

/**
 * Wires ChooseInterestActivity to its presenter. Six values come from the app component handed to
 * the builder, and the model, contract, view and presenter come from ChooseInterestModule and the
 * factories built on it.
 */
public final class DaggerChooseInterestComponent implements ChooseInterestInjector {
    private f.a.a_2<com.jess.arms.integration.l> repositoryManagerProvider;

    private f.a.a_2<Gson> gsonProvider;

    private f.a.a_2<Application> applicationProvider;

    private f.a.a_2<ChooseInterestModel> chooseInterestModel;

    private f.a.a_2<ChooseInterestModelContract> interestContractProvider;

    private f.a.a_2<ChooseInterestView> viewProvider;

    private f.a.a_2<RxErrorHandler> errorHandlerProvider;

    private f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

    private f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    private f.a.a_2<ChooseInterestPresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create call receives the field values as they are at that moment,
     * so moving a line above the providers it uses would pass null into that factory.
     */
    private void initialize(final ChooseInterestModule chooseInterestModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // applicationProvider is shared, feeding both the model factory and the presenter factory
        // below.
        this.chooseInterestModel = d.c.a_2.b(ChooseInterestModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The contract is built from the module instance and the model provider assigned on the
        // line above.
        this.interestContractProvider = d.c.a_2.b(ChooseInterestModule_ProvideModelFactory.create(chooseInterestModuleParam, chooseInterestModel));
        this.viewProvider = d.c.a_2.b(ChooseInterestModule_ProvideViewFactory.create(chooseInterestModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Arguments follow the presenter factory's parameter order: contract, view, error handler,
        // application, image loader, app manager.
        this.presenterProvider = d.c.a_2.b(ChooseInterestPresenterFactory.create(interestContractProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The presenter is set first, then a new EmptyInject is created on every inject call rather
     * than shared.
     */
    private ChooseInterestActivity injectActivity(ChooseInterestActivity instance) {
        com.jess.arms.base.b_2.a(instance, presenterProvider.get());
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(final ChooseInterestActivity activityParam) {
        injectActivity(activityParam);
    }

    /**
     * Private, so instances come only through Builder.build().
     */
    private DaggerChooseInterestComponent(final ChooseInterestModule chooseInterestModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
        initialize(chooseInterestModuleParam, appComponentParam);
    }


    /**
     * Each of these app component providers keeps no value of its own and asks the app component
     * again on every get(). The message passed to d.c.d_2.c states the component method must not
     * return null.
     */
    private static class RepositoryManagerProvider implements f.a.a_2<com.jess.arms.integration.l> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RepositoryManagerProvider(final com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.l get() {
            return d.c.d_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements f.a.a_2<Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(final com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return d.c.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements f.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(final com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return d.c.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ErrorHandlerProvider(final com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return d.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.b.c.b_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(final com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.c.b_2 get() {
            return d.c.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements f.a.a_2<com.jess.arms.integration.g_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(final com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.g_2 get() {
            return d.c.d_2.c(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both module and appComponent must be set before build(); nothing supplies a default for
     * either.
     */
    public static final class Builder {
        private ChooseInterestModule module;

        private com.jess.arms.a.a.a_2 appComponent;

        private Builder() {
        }

        public ChooseInterestInjector build() {
            // Each field is checked with d.c.d_2.a against its class before construction, so a
            // setter left uncalled is caught here rather than inside initialize.
            d.c.d_2.a(module, ChooseInterestModule.class);
            d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerChooseInterestComponent(module, appComponent);
        }

        /**
         * The argument passes through d.c.d_2.b before it is stored. Calling a setter twice keeps
         * only the last value.
         */
        public Builder appComponent(final com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = d.c.d_2.b(appComponent);
            return this;
        }

        public Builder module(final ChooseInterestModule module) {
            this.module = d.c.d_2.b(module);
            return this;
        }
    }
}
