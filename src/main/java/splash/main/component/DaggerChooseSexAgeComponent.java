/*
 * A ChooseSexAgePresenter2 module and an app component are collected by the builder, checked in
 * build(), and passed to the private constructor. initialize then chains providers from the app
 * component values through the model and its contract up to the presenter. When inject runs, the
 * presenter is taken from that chain and set on the activity. Model, contract, view and presenter
 * are created once per component instance, whereas app component values are requested fresh on
 * every get().
 */
package splash.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.ChooseSexAgeModelContract;
import splash.main.contract.ChooseSexAgeView;
import splash.main.di.ChooseSexAgePresenter2;
import splash.main.di.ChooseSexAgeRouterFactory;
import splash.main.mvp.model.ChooseSexAgeModel;
import splash.main.mvp.model.ChooseSexAgeModelFactory;
import splash.main.mvp.presenter.ChooseSexAgePresenter;
import splash.main.mvp.presenter.ChooseSexAgePresenterFactory;
import splash.main.mvp.ui.activity.ChooseSexAgeActivity;

/**
 * Wires ChooseSexAgeActivity to its presenter. Six values come from the app component given to the
 * builder, and the model, contract, view and presenter come from ChooseSexAgePresenter2 and its
 * factories.
 */
public final class DaggerChooseSexAgeComponent implements ChooseSexAgeInjector {
    /**
     * All provider fields receive their values in initialize, which the constructor always runs,
     * so none is null after build().
     */
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    /**
     * One model per component instance because of the DoubleCheck wrap; only the contract provider
     * reads it.
     */
    private javax.inject.Provider<ChooseSexAgeModel> chooseSexAgeModel;

    /**
     * Holds the ChooseSexAgeModelContract the presenter receives, produced from the module and the
     * cached model.
     */
    private javax.inject.Provider<ChooseSexAgeModelContract> interestContractProvider;

    private javax.inject.Provider<ChooseSexAgeView> viewProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * DoubleCheck caching means repeated inject calls on one component give the same presenter.
     */
    private javax.inject.Provider<ChooseSexAgePresenter> presenterProvider;

    /**
     * Callers set module and appComponent on the returned builder before calling build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The steps are ordered so that every provider is assigned before a later create call reads
     * its field; create takes the field's value at that moment, so moving an assignment below its
     * first use would pass null.
     */
    private void initialize(final ChooseSexAgePresenter2 chooseSexAgeModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck.provider stores the first value produced and hands it back on every later
        // get(), locking so two threads racing on the first call still get one model.
        this.chooseSexAgeModel = dagger.internal.DoubleCheck.provider(ChooseSexAgeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Written out in full because the imported simple name ChooseSexAgePresenterFactory is the
        // splash.main.mvp.presenter class that builds the presenter; this one builds the model
        // contract from the module.
        this.interestContractProvider = dagger.internal.DoubleCheck.provider(splash.main.di.ChooseSexAgePresenterFactory.create(chooseSexAgeModuleParam, chooseSexAgeModel));
        // Built from the module only and cached per component like the model.
        this.viewProvider = dagger.internal.DoubleCheck.provider(ChooseSexAgeRouterFactory.create(chooseSexAgeModuleParam));
        // Left unwrapped, so each request goes back to the app component.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Receives the contract and view plus four app component values; the application provider
        // is the same object the model factory received.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ChooseSexAgePresenterFactory.create(interestContractProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * On the first presenterProvider.get(), model, contract, view and presenter are built in that
     * order; later calls reuse them. The presenter is set first, then a newly made EmptyInject,
     * one per call.
     */
    private ChooseSexAgeActivity injectActivity(ChooseSexAgeActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    /**
     * Works on the activity in place and ignores the instance that injectActivity returns.
     */
    @Override
    public void inject(final ChooseSexAgeActivity activityParam) {
        injectActivity(activityParam);
    }

    /**
     * Reachable only through Builder.build(), after both inputs pass their checks.
     */
    private DaggerChooseSexAgeComponent(final ChooseSexAgePresenter2 chooseSexAgeModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
        initialize(chooseSexAgeModuleParam, appComponentParam);
    }


    /**
     * These app component providers store only the component and call it again on every get(). The
     * Preconditions.checkNotNull message states a null from the component method is not allowed.
     */
    private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each build() call creates a distinct component with its own cached model, view and
     * presenter.
     */
    public static final class Builder {
        private ChooseSexAgePresenter2 module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public ChooseSexAgeInjector build() {
            // Checks each field with Preconditions.checkBuilderRequirement against its class before constructing, so a missing
            // setter call shows up here.
            dagger.internal.Preconditions.checkBuilderRequirement(module, ChooseSexAgePresenter2.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerChooseSexAgeComponent(module, appComponent);
        }

        /**
         * Stores the argument after passing it through Preconditions.checkNotNull. A second call replaces the first
         * value.
         */
        public Builder appComponent(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A null module throws here through checkNotNull instead of waiting for build().
         */
        public Builder module(final ChooseSexAgePresenter2 module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }
}
