package splash.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.ChooseSexAgeModelContract;
import splash.main.contract.ChooseSexAgeView;
import splash.main.di.module.ChooseSexAgeModule;
import splash.main.di.module.ChooseSexAgeModule_ProvideModelFactory;
import splash.main.di.module.ChooseSexAgeModule_ProvideViewFactory;
import splash.main.mvp.model.ChooseSexAgeModel;
import splash.main.mvp.model.ChooseSexAgeModelFactory;
import splash.main.mvp.presenter.ChooseSexAgePresenter;
import splash.main.mvp.presenter.ChooseSexAgePresenterFactory;
import splash.main.mvp.ui.activity.ChooseSexAgeActivity;

/**
 * Wires ChooseSexAgeActivity to its presenter. Six values come from the app component given to the
 * builder, and the model, contract, view and presenter come from ChooseSexAgeModule and its
 * factories.
 */
public final class DaggerChooseSexAgeComponent implements ChooseSexAgeInjector {
    private f.a.a_2<com.jess.arms.integration.l> repositoryManagerProvider;

    private f.a.a_2<Gson> gsonProvider;

    private f.a.a_2<Application> applicationProvider;

    private f.a.a_2<ChooseSexAgeModel> chooseSexAgeModel;

    private f.a.a_2<ChooseSexAgeModelContract> interestContractProvider;

    private f.a.a_2<ChooseSexAgeView> viewProvider;

    private f.a.a_2<RxErrorHandler> errorHandlerProvider;

    private f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

    private f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    private f.a.a_2<ChooseSexAgePresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are read at the moment each create call runs. A provider must be assigned on an
     * earlier line than any factory that takes it, or that factory receives null.
     */
    private void initialize(final ChooseSexAgeModule chooseSexAgeModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // applicationProvider feeds both this model factory and the presenter factory further
        // down.
        this.chooseSexAgeModel = d.c.a_2.b(ChooseSexAgeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Uses the module instance and the model provider from the line above.
        this.interestContractProvider = d.c.a_2.b(ChooseSexAgeModule_ProvideModelFactory.create(chooseSexAgeModuleParam, chooseSexAgeModel));
        this.viewProvider = d.c.a_2.b(ChooseSexAgeModule_ProvideViewFactory.create(chooseSexAgeModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Argument order matches the presenter factory's parameters: contract, view, error
        // handler, application, image loader, app manager.
        this.presenterProvider = d.c.a_2.b(ChooseSexAgePresenterFactory.create(interestContractProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The presenter is set before EmptyInject, and each inject call makes a fresh EmptyInject.
     */
    private ChooseSexAgeActivity injectActivity(ChooseSexAgeActivity instance) {
        com.jess.arms.base.b_2.a(instance, presenterProvider.get());
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(final ChooseSexAgeActivity activityParam) {
        injectActivity(activityParam);
    }

    /**
     * Private; only Builder.build() creates this component.
     */
    private DaggerChooseSexAgeComponent(final ChooseSexAgeModule chooseSexAgeModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
        initialize(chooseSexAgeModuleParam, appComponentParam);
    }


    /**
     * These app component providers store only the component and call it again on every get(). The
     * d.c.d_2.c message states a null from the component method is not allowed.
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
     * build() requires both module and appComponent; neither has a default.
     */
    public static final class Builder {
        private ChooseSexAgeModule module;

        private com.jess.arms.a.a.a_2 appComponent;

        private Builder() {
        }

        public ChooseSexAgeInjector build() {
            // Checks each field with d.c.d_2.a against its class before constructing, so a missing
            // setter call shows up here.
            d.c.d_2.a(module, ChooseSexAgeModule.class);
            d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerChooseSexAgeComponent(module, appComponent);
        }

        /**
         * Stores the argument after passing it through d.c.d_2.b. A second call replaces the first
         * value.
         */
        public Builder appComponent(final com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = d.c.d_2.b(appComponent);
            return this;
        }

        public Builder module(final ChooseSexAgeModule module) {
            this.module = d.c.d_2.b(module);
            return this;
        }
    }
}
