package splash.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.FragmentSplashModelContract;
import splash.main.contract.FragmentSplashView;
import splash.main.di.module.FragmentSplashModule;
import splash.main.di.module.FragmentSplashModule_ProvideModelFactory;
import splash.main.di.module.FragmentSplashModule_ProvideViewFactory;
import splash.main.mvp.model.FragmentSplashModel;
import splash.main.mvp.model.FragmentSplashModelFactory;
import splash.main.mvp.presenter.FragmentSplashPresenter;
import splash.main.mvp.presenter.FragmentSplashPresenterFactory;
import splash.main.mvp.ui.fragment.SplashFragment;

/**
 * Wires SplashFragment to its presenter. Six values come from the app component given to the
 * builder, and the model, contract, view and presenter come from FragmentSplashModule and its
 * factories.
 */
public final class DaggerFragmentSplashComponent implements SplashFragmentInjector {
    private f.a.a_2<com.jess.arms.integration.l> repositoryManagerProvider;

    private f.a.a_2<Gson> gsonProvider;

    private f.a.a_2<Application> applicationProvider;

    private f.a.a_2<FragmentSplashModel> fragmentSplashModel;

    private f.a.a_2<FragmentSplashModelContract> interestContractProvider;

    private f.a.a_2<FragmentSplashView> viewProvider;

    private f.a.a_2<RxErrorHandler> errorHandlerProvider;

    private f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

    private f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    private f.a.a_2<FragmentSplashPresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call takes the current field values. A line may only use providers assigned on
     * lines above it, otherwise the factory would be handed null.
     */
    private void initialize(final FragmentSplashModule fragmentSplashModuleParam,
                            final com.jess.arms.a.a.a_2 appComponentParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // applicationProvider is used both here and by the presenter factory at the end.
        this.fragmentSplashModel = d.c.a_2.b(FragmentSplashModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Takes the module instance together with the model provider assigned just above.
        this.interestContractProvider = d.c.a_2.b(FragmentSplashModule_ProvideModelFactory.create(fragmentSplashModuleParam, fragmentSplashModel));
        this.viewProvider = d.c.a_2.b(FragmentSplashModule_ProvideViewFactory.create(fragmentSplashModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Order follows the presenter factory's parameters: contract, view, error handler,
        // application, image loader, app manager.
        this.presenterProvider = d.c.a_2.b(FragmentSplashPresenterFactory.create(interestContractProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Fragment form of the activity injection. It uses com.jess.arms.base.e_2 and
     * BaseMvpFragment_MembersInjector, sets the presenter first, and creates a new EmptyInject on
     * every call.
     */
    private SplashFragment injectFragment(SplashFragment instance) {
        com.jess.arms.base.e_2.a(instance, presenterProvider.get());
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(final SplashFragment fragmentParam) {
        injectFragment(fragmentParam);
    }

    /**
     * Private; construction happens only through Builder.build().
     */
    private DaggerFragmentSplashComponent(final FragmentSplashModule fragmentSplashModuleParam,
                                          final com.jess.arms.a.a.a_2 appComponentParam) {
        initialize(fragmentSplashModuleParam, appComponentParam);
    }


    /**
     * Each app component provider holds just the component and asks it on every get(). The message
     * given to d.c.d_2.c states the component method must not return null.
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
     * Both module and appComponent have to be supplied before build(); there are no defaults.
     */
    public static final class Builder {
        private FragmentSplashModule module;

        private com.jess.arms.a.a.a_2 appComponent;

        private Builder() {
        }

        public SplashFragmentInjector build() {
            // d.c.d_2.a checks each field against its class before the component is built, so a
            // skipped setter surfaces here.
            d.c.d_2.a(module, FragmentSplashModule.class);
            d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerFragmentSplashComponent(module, appComponent);
        }

        /**
         * The value goes through d.c.d_2.b before being stored. Repeated calls keep only the
         * latest value.
         */
        public Builder appComponent(final com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = d.c.d_2.b(appComponent);
            return this;
        }

        public Builder module(final FragmentSplashModule module) {
            this.module = d.c.d_2.b(module);
            return this;
        }
    }
}
