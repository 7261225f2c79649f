/*
 * The builder gathers a ChooseInterestPresenter2 module and an app component; build() checks both
 * and passes them to the private constructor. The constructor runs initialize, which links the
 * providers into a chain from app component values through model and contract to the presenter.
 * inject then pulls the presenter from that chain and sets it on the activity. The model,
 * contract, view and presenter are each made once per component instance, while app component
 * values are fetched again on every request.
 */
package splash.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.ChooseInterestModelContract;
import splash.main.contract.ChooseInterestView;
import splash.main.di.ChooseInterestPresenter2;
import splash.main.di.ChooseInterestRouterFactory;
import splash.main.mvp.model.ChooseInterestModel;
import splash.main.mvp.model.ChooseInterestModelFactory;
import splash.main.mvp.presenter.ChooseInterestPresenter;
import splash.main.mvp.presenter.ChooseInterestPresenterFactory;
import splash.main.mvp.ui.activity.ChooseInterestActivity;

/**
 * Wires ChooseInterestActivity to its presenter. Six values come from the app component handed to
 * the builder, and the model, contract, view and presenter come from ChooseInterestPresenter2 and the
 * factories built on it.
 */
public final class DaggerChooseInterestComponent implements ChooseInterestInjector {
    /**
     * Every provider field is assigned only in initialize, which the constructor calls, so all of
     * them are non-null once build() returns.
     */
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    /**
     * Shared input to the contract provider below; wrapped in DoubleCheck, so one model exists per
     * component instance.
     */
    private javax.inject.Provider<ChooseInterestModel> chooseInterestModel;

    /**
     * Holds the ChooseInterestModelContract handed to the presenter, made from the module and the
     * cached model.
     */
    private javax.inject.Provider<ChooseInterestModelContract> interestContractProvider;

    private javax.inject.Provider<ChooseInterestView> viewProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Cached by DoubleCheck, so every inject call on the same component hands out the same
     * presenter.
     */
    private javax.inject.Provider<ChooseInterestPresenter> presenterProvider;

    /**
     * Entry point for callers; both module and appComponent must be set on the builder before
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives the current value of the fields it reads, so a
     * provider must be assigned before any line that passes it on; moving such a line up would
     * hand a null provider to a factory.
     */
    private void initialize(final ChooseInterestPresenter2 chooseInterestModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck.provider keeps the first result and returns it on later get() calls, with
        // locking so concurrent first calls still share one model.
        this.chooseInterestModel = dagger.internal.DoubleCheck.provider(ChooseInterestModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Fully qualified because the simple name ChooseInterestPresenterFactory refers to the
        // imported splash.main.mvp.presenter class used for the presenter below; this one builds
        // the model contract from the module.
        this.interestContractProvider = dagger.internal.DoubleCheck.provider(splash.main.di.ChooseInterestPresenterFactory.create(chooseInterestModuleParam, chooseInterestModel));
        // The view depends only on the module and is likewise cached once per component.
        this.viewProvider = dagger.internal.DoubleCheck.provider(ChooseInterestRouterFactory.create(chooseInterestModuleParam));
        // These three are not wrapped, so each get() asks the app component again.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Combines the contract, the view and four app component values; the application provider
        // here is the same object given to the model factory.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ChooseInterestPresenterFactory.create(interestContractProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The first presenterProvider.get() builds model, contract, view and presenter in turn; later
     * calls reuse them. The presenter is set before the EmptyInject, and a new EmptyInject is made
     * on every call.
     */
    private ChooseInterestActivity injectActivity(ChooseInterestActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    /**
     * The activity is changed in place; the instance returned by injectActivity is discarded.
     */
    @Override
    public void inject(final ChooseInterestActivity activityParam) {
        injectActivity(activityParam);
    }

    /**
     * Private, so instances come only from Builder.build() after both arguments have been checked.
     */
    private DaggerChooseInterestComponent(final ChooseInterestPresenter2 chooseInterestModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
        initialize(chooseInterestModuleParam, appComponentParam);
    }


    /**
     * Each of these app component providers keeps no value of its own and asks the app component
     * again on every get(). The message passed to Preconditions.checkNotNull states the component method must not
     * return null.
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
     * build() may run more than once, and each run makes a separate component with its own cached
     * model and presenter.
     */
    public static final class Builder {
        private ChooseInterestPresenter2 module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public ChooseInterestInjector build() {
            // Each field is checked with Preconditions.checkBuilderRequirement against its class before construction, so a
            // setter left uncalled is caught here rather than inside initialize.
            dagger.internal.Preconditions.checkBuilderRequirement(module, ChooseInterestPresenter2.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerChooseInterestComponent(module, appComponent);
        }

        /**
         * The argument passes through Preconditions.checkNotNull before it is stored. Calling a setter twice keeps
         * only the last value.
         */
        public Builder appComponent(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkNotNull rejects a null module at once, so the failure shows up at this call rather
         * than in build().
         */
        public Builder module(final ChooseInterestPresenter2 module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }
}
