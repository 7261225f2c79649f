/*
 * Supplies a ToolUseCourseDialogFragment with its presenter. Callers fill a Builder with a
 * ToolUseCourseDialogPresenterModule and an AppComponent, call build(), then pass fragments to
 * inject(). The constructor's single initialize pass links AppComponent services to
 * ToolUseCourseDialogModel. The module's two factories turn that model into the HelpModel contract
 * and supply the HelpView. These feed ToolUseCourseDialogPresenter alongside the error handler,
 * Application, image loader and app manager. The model, both contract values and the presenter are
 * cached per component, while AppComponent services are requested anew on each get(). Unlike
 * activity injection, only the presenter is injected into the fragment.
 */
package selroZo.main.dagger;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import selroZo.main.contract.HelpModel;
import selroZo.main.contract.HelpView;
import selroZo.main.presenterModule.ProvideToolUseCourseDialogExtraFactory;
import selroZo.main.presenterModule.ProvideToolUseCourseDialogFactory;
import selroZo.main.presenterModule.ToolUseCourseDialogPresenterModule;
import selroZo.main.mvp.model.ToolUseCourseDialogModel;
import selroZo.main.mvp.model.ToolUseCourseDialogModelFactory;
import selroZo.main.mvp.presenter.ToolUseCourseDialogPresenter;
import selroZo.main.mvp.presenter.ToolUseCourseDialogPresenter_Factory;
import selroZo.main.mvp.ui.fragment.ToolUseCourseDialogFragment;

public final class DaggerToolUseCourseDialogFragmentComponent
        implements ToolUseCourseDialogFragmentInjector {
    /**
     * Memoized model: built on its first get() and then reused for the component's lifetime.
     */
    private Provider<ToolUseCourseDialogModel> toolUseCourseDialogModelProvider;

    /**
     * The HelpModel contract, produced by the module from the cached model and itself cached.
     */
    private Provider<HelpModel> toolUseCourseDialogModelContractProvider;

    /**
     * The HelpView from the module; it is cached, so one view object is handed to the presenter.
     */
    private Provider<HelpView> toolUseCourseDialogViewContractProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached presenter; every fragment injected through this component receives the same instance.
     */
    private Provider<ToolUseCourseDialogPresenter> toolUseCourseDialogPresenterProvider;

    /**
     * This and the Gson, Application, error handler, image loader and app manager providers hold
     * no value; each get() calls the matching AppComponent method again.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Private constructor; Builder.build() is the only way in, and it has already checked that
     * both parameters are present.
     */
    private DaggerToolUseCourseDialogFragmentComponent(
            ToolUseCourseDialogPresenterModule toolUseCourseDialogModuleParam,
            AppComponent appComponentParam) {
        initialize(toolUseCourseDialogModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order because each factory takes the provider field values
     * present at the moment of the call. The three model inputs come first, then the cached model,
     * then the contract providers, and only then the presenter factory. A factory called before
     * its input field was set would keep null.
     */
    private void initialize(
            final ToolUseCourseDialogPresenterModule toolUseCourseDialogModuleParam,
            final AppComponent appComponentParam) {
        // Providers below forward to the application-wide AppComponent
        this.repositoryManagerProvider =
                new Provider<IRepositoryManager>() {
                    private final AppComponent appComponent = appComponentParam;

                    @Override
                    public IRepositoryManager get() {
                        // A null from the AppComponent raises NullPointerException with this
                        // message here, so the failure points at the component rather than
                        // surfacing later inside the model.
                        return Preconditions.checkNotNull(
                                appComponent.repositoryManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.gsonProvider =
                new Provider<Gson>() {
                    private final AppComponent appComponent = appComponentParam;

                    @Override
                    public Gson get() {
                        return Preconditions.checkNotNull(
                                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.applicationProvider =
                new Provider<Application>() {
                    private final AppComponent appComponent = appComponentParam;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // ToolUseCourseDialogModel is built from the repository manager, Gson and Application
        // forwarders that were just set.
        Provider<ToolUseCourseDialogModel> toolUseCourseDialogModelProvider =
                ToolUseCourseDialogModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        this.toolUseCourseDialogModelProvider = DoubleCheck.provider(toolUseCourseDialogModelProvider);
        Provider<HelpModel> toolUseCourseDialogModelContractProvider =
                ProvideToolUseCourseDialogFactory.create(
                        toolUseCourseDialogModuleParam, this.toolUseCourseDialogModelProvider);
        this.toolUseCourseDialogModelContractProvider =
                DoubleCheck.provider(toolUseCourseDialogModelContractProvider);
        // Depends only on the module; the AppComponent plays no part in the view.
        Provider<HelpView> toolUseCourseDialogViewContractProvider =
                ProvideToolUseCourseDialogExtraFactory.create(toolUseCourseDialogModuleParam);
        this.toolUseCourseDialogViewContractProvider =
                DoubleCheck.provider(toolUseCourseDialogViewContractProvider);
        this.rxErrorHandlerProvider =
                new Provider<RxErrorHandler>() {
                    private final AppComponent appComponent = appComponentParam;

                    @Override
                    public RxErrorHandler get() {
                        return Preconditions.checkNotNull(
                                appComponent.rxErrorHandler(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.imageLoaderProvider =
                new Provider<ImageLoader>() {
                    private final AppComponent appComponent = appComponentParam;

                    @Override
                    public ImageLoader get() {
                        return Preconditions.checkNotNull(
                                appComponent.imageLoader(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.appManagerProvider =
                new Provider<AppManager>() {
                    private final AppComponent appComponent = appComponentParam;

                    @Override
                    public AppManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.appManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The argument order follows ToolUseCourseDialogPresenter_Factory.create: the two contract
        // providers, then the four AppComponent forwarders.
        Provider<ToolUseCourseDialogPresenter> toolUseCourseDialogPresenterProvider =
                ToolUseCourseDialogPresenter_Factory.create(
                        this.toolUseCourseDialogModelContractProvider,
                        this.toolUseCourseDialogViewContractProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider);
        // The factory is wrapped so the presenter is created once, on the first get(), and then
        // shared.
        this.toolUseCourseDialogPresenterProvider =
                DoubleCheck.provider(toolUseCourseDialogPresenterProvider);
    }

    private ToolUseCourseDialogFragment injectToolUseCourseDialogFragment(
            ToolUseCourseDialogFragment instance) {
        // Only the presenter is injected into the fragment; no EmptyInject is set here, unlike the
        // activity components.
        BaseDialogFragment_MembersInjector.injectMPresenter(
                instance, toolUseCourseDialogPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(ToolUseCourseDialogFragment fragment) {
        // Injection works in place on the given fragment; the returned reference is ignored.
        injectToolUseCourseDialogFragment(fragment);
    }

    public static final class Builder {
        private ToolUseCourseDialogPresenterModule toolUseCourseDialogModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Each requirement check throws IllegalStateException naming the missing type; for
         * example, setting only appComponent and calling build() fails on the module check.
         */
        public ToolUseCourseDialogFragmentInjector build() {
            Preconditions.checkBuilderRequirement(
                    toolUseCourseDialogModule, ToolUseCourseDialogPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerToolUseCourseDialogFragmentComponent(
                    toolUseCourseDialogModule, appComponent);
        }

        public Builder toolUseCourseDialogPresenterModule(
                ToolUseCourseDialogPresenterModule toolUseCourseDialogModule) {
            // NullPointerException is thrown at once for a null module, so build() can only fail
            // when this setter was never called.
            this.toolUseCourseDialogModule = Preconditions.checkNotNull(toolUseCourseDialogModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same null rejection for the AppComponent; calling a setter twice simply replaces the
            // stored value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
