/*
 * Wires a SkinActivity to its presenter. The Builder collects a SkinPresenterModule and the
 * app-wide AppComponent, the constructor builds a chain of providers once, and inject() pulls the
 * presenter from that chain into the activity. Data flows from AppComponent services (repository
 * manager, Gson, Application) into SkinModel, then through the module's ProvideSkinFactory into
 * the SkinSearchModel contract. That contract, the module's SkinSearchView and further
 * AppComponent services together feed SkinPresenter. The model, both contract values and the
 * presenter are cached per component instance, while AppComponent services are fetched afresh on
 * every request.
 */
package selroZo.main.dagger;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import selroZo.main.contract.SkinSearchModel;
import selroZo.main.contract.SkinSearchView;
import selroZo.main.presenterModule.ProvideSkinExtraFactory;
import selroZo.main.presenterModule.ProvideSkinFactory;
import selroZo.main.presenterModule.SkinPresenterModule;
import selroZo.main.mvp.model.SkinModel;
import selroZo.main.mvp.model.SkinModelFactory;
import selroZo.main.mvp.presenter.SkinPresenter;
import selroZo.main.mvp.presenter.SkinPresenterFactory;
import selroZo.main.mvp.ui.activity.SkinActivity;

public final class DaggerSkinActivityComponent implements SkinActivityInjector {
    /**
     * DoubleCheck wraps this in initialize, so the first get() builds the SkinModel and later
     * calls return that same instance.
     */
    private Provider<SkinModel> skinModelProvider;

    private Provider<SkinSearchModel> skinModelContractProvider;

    private Provider<SkinSearchView> skinViewContractProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached presenter; DoubleCheck calls the wrapped provider only on the first get(), so nothing
     * is built until the first inject() call.
     */
    private Provider<SkinPresenter> skinPresenterProvider;

    /**
     * Unlike the cached fields, this provider and the other AppComponent forwarders ask the
     * AppComponent again on each get().
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * arguments are non-null.
     */
    private DaggerSkinActivityComponent(
            SkinPresenterModule skinModuleParam, AppComponent appComponentParam) {
        initialize(skinModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each factory receives the provider fields' current values. The
     * AppComponent forwarders must therefore be set before SkinModelFactory.create, and the cached
     * contract providers before SkinPresenterFactory.create. Moving a factory call above a field
     * it reads would hand it null.
     */
    private void initialize(
            final SkinPresenterModule skinModuleParam, final AppComponent appComponentParam) {
        // Providers below forward to the application-wide AppComponent
        this.repositoryManagerProvider =
                new Provider<IRepositoryManager>() {
                    private final AppComponent appComponent = appComponentParam;

                    @Override
                    public IRepositoryManager get() {
                        // If the AppComponent returns null, get() throws a NullPointerException
                        // with this message instead of passing null into a model or presenter.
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
        Provider<SkinModel> skinModelProvider =
                SkinModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        // Wrapping makes the model a per-component singleton: the contract provider below and any
        // later get() share one SkinModel.
        this.skinModelProvider = DoubleCheck.provider(skinModelProvider);
        Provider<SkinSearchModel> skinModelContractProvider =
                ProvideSkinFactory.create(skinModuleParam, this.skinModelProvider);
        this.skinModelContractProvider = DoubleCheck.provider(skinModelContractProvider);
        // Depends only on the module, so the view is whatever the SkinPresenterModule supplies; no
        // AppComponent service is involved.
        Provider<SkinSearchView> skinViewContractProvider =
                ProvideSkinExtraFactory.create(skinModuleParam);
        this.skinViewContractProvider = DoubleCheck.provider(skinViewContractProvider);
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
        // The presenter gets the two cached contract values plus four AppComponent services, in
        // the order SkinPresenterFactory.create takes them.
        Provider<SkinPresenter> skinPresenterProvider =
                SkinPresenterFactory.create(
                        this.skinModelContractProvider,
                        this.skinViewContractProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider);
        this.skinPresenterProvider = DoubleCheck.provider(skinPresenterProvider);
    }

    private SkinActivity injectSkinActivity(SkinActivity instance) {
        // The first call builds the presenter through the whole chain; later calls on this
        // component reuse it, so two activities injected by one component share a presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, skinPresenterProvider.get());
        // Unlike the presenter, a fresh EmptyInject is created on every injection.
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(SkinActivity activity) {
        // The returned instance is dropped; injection works only by side effect on the passed
        // activity.
        injectSkinActivity(activity);
    }

    public static final class Builder {
        private SkinPresenterModule skinModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if either setter was never called; for example,
         * builder().appComponent(c).build() without skinPresenterModule fails here.
         */
        public SkinActivityInjector build() {
            Preconditions.checkBuilderRequirement(skinModule, SkinPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSkinActivityComponent(skinModule, appComponent);
        }

        public Builder skinPresenterModule(SkinPresenterModule skinModule) {
            // Rejects null at once with a NullPointerException, so build() only finds a missing
            // module when this setter was skipped.
            this.skinModule = Preconditions.checkNotNull(skinModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
