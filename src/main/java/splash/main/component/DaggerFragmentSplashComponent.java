/*
 * The builder takes a FragmentSplashPresenter2 module and an app component, build() checks that
 * both were set, and the private constructor hands them to initialize. initialize links providers
 * from the app component values through the model and its contract to the presenter. inject takes
 * the presenter from that chain and sets it on the fragment. The model, contract, view and
 * presenter are each built once per component instance, while app component values are fetched
 * again on every get().
 */
package splash.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.FragmentSplashModelContract;
import splash.main.contract.FragmentSplashView;
import splash.main.di.FragmentSplashPresenter2;
import splash.main.di.FragmentSplashRouterFactory;
import splash.main.mvp.model.FragmentSplashModel;
import splash.main.mvp.model.FragmentSplashModelFactory;
import splash.main.mvp.presenter.FragmentSplashPresenter;
import splash.main.mvp.presenter.FragmentSplashPresenterFactory;
import splash.main.mvp.ui.fragment.SplashFragment;

/**
 * Wires SplashFragment to its presenter. Six values come from the app component given to the
 * builder, and the model, contract, view and presenter come from FragmentSplashPresenter2 and its
 * factories.
 */
public final class DaggerFragmentSplashComponent implements SplashFragmentInjector {
    /**
     * Assigned only in initialize, which the constructor runs, so every provider field is non-null
     * once build() has returned.
     */
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    /**
     * Input to the contract provider below; DoubleCheck keeps it to one model per component
     * instance.
     */
    private javax.inject.Provider<FragmentSplashModel> fragmentSplashModel;

    /**
     * Holds the FragmentSplashModelContract passed to the presenter, made from the module and the
     * cached model.
     */
    private javax.inject.Provider<FragmentSplashModelContract> interestContractProvider;

    private javax.inject.Provider<FragmentSplashView> viewProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Cached through DoubleCheck, so every inject on one component sets the same presenter.
     */
    private javax.inject.Provider<FragmentSplashPresenter> presenterProvider;

    /**
     * Both module and appComponent must be given to the returned builder before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call copies the current value of the provider fields it is given, so every field
     * must be assigned before the line that passes it; reordering would hand a null provider to a
     * factory.
     */
    private void initialize(final FragmentSplashPresenter2 fragmentSplashModuleParam,
                            final com.jess.arms.di.component.AppComponent appComponentParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck.provider remembers the first result and returns it on later get() calls,
        // locking so that simultaneous first calls still share one model.
        this.fragmentSplashModel = dagger.internal.DoubleCheck.provider(FragmentSplashModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Kept fully qualified because the imported simple name FragmentSplashPresenterFactory is
        // the splash.main.mvp.presenter class that builds the presenter; this one turns the module
        // and model into the contract.
        this.interestContractProvider = dagger.internal.DoubleCheck.provider(splash.main.di.FragmentSplashPresenterFactory.create(fragmentSplashModuleParam, fragmentSplashModel));
        // Depends on the module alone and is cached per component in the same way.
        this.viewProvider = dagger.internal.DoubleCheck.provider(FragmentSplashRouterFactory.create(fragmentSplashModuleParam));
        // No caching wrap here: each get() calls the app component again.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Joins the contract and view with four app component values; the application provider is
        // the same object passed to the model factory.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(FragmentSplashPresenterFactory.create(interestContractProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Fragment form of the activity injection. It uses com.jess.arms.base.BaseFragment_MembersInjector and
     * BaseMvpFragment_MembersInjector, sets the presenter first, and creates a new EmptyInject on
     * every call.
     */
    private SplashFragment injectFragment(SplashFragment instance) {
        // The first get() on this component builds model, contract, view and presenter in that
        // order; later calls return the cached presenter.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    /**
     * Modifies the fragment in place; the instance that injectFragment returns is not used.
     */
    @Override
    public void inject(final SplashFragment fragmentParam) {
        injectFragment(fragmentParam);
    }

    /**
     * Private, so a component can only come from Builder.build() once both inputs have passed
     * their checks.
     */
    private DaggerFragmentSplashComponent(final FragmentSplashPresenter2 fragmentSplashModuleParam,
                                          final com.jess.arms.di.component.AppComponent appComponentParam) {
        initialize(fragmentSplashModuleParam, appComponentParam);
    }


    /**
     * Each app component provider holds just the component and asks it on every get(). The message
     * given to Preconditions.checkNotNull states the component method must not return null.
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
     * build() can be called repeatedly, and each call yields an independent component with its own
     * cached model, view and presenter.
     */
    public static final class Builder {
        private FragmentSplashPresenter2 module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public SplashFragmentInjector build() {
            // Preconditions.checkBuilderRequirement checks each field against its class before the component is built, so a
            // skipped setter surfaces here.
            dagger.internal.Preconditions.checkBuilderRequirement(module, FragmentSplashPresenter2.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerFragmentSplashComponent(module, appComponent);
        }

        /**
         * The value goes through Preconditions.checkNotNull before being stored. Repeated calls keep only the
         * latest value.
         */
        public Builder appComponent(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkNotNull throws on a null module here, so the error appears at this call and not in
         * build().
         */
        public Builder module(final FragmentSplashPresenter2 module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }
}
