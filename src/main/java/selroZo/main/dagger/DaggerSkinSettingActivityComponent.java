/*
 * Connects a SkinSettingActivity to a SkinSettingPresenter through a provider graph that is built
 * once per component. Callers must set both a SkinSettingPresenterModule and an AppComponent on
 * the Builder before build(); inject() can then be called any number of times. The AppComponent's
 * repository manager, Gson and Application feed SkinSettingModel. The module's
 * ProvideSkinSettingFactory turns that model into the SkinUserModel contract, and
 * ProvideSkinSettingExtraFactory supplies the SkinUserView. Both contract values plus the error
 * handler, Application, image loader and app manager go into SkinSettingPresenter. Model,
 * contracts and presenter are memoized, so they live as long as the component.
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

import selroZo.main.contract.SkinUserModel;
import selroZo.main.contract.SkinUserView;
import selroZo.main.presenterModule.ProvideSkinSettingExtraFactory;
import selroZo.main.presenterModule.ProvideSkinSettingFactory;
import selroZo.main.presenterModule.SkinSettingPresenterModule;
import selroZo.main.mvp.model.SkinSettingModel;
import selroZo.main.mvp.model.SkinSettingModelFactory;
import selroZo.main.mvp.presenter.SkinSettingPresenter;
import selroZo.main.mvp.presenter.SkinSettingPresenter_Factory;
import selroZo.main.mvp.ui.activity.SkinSettingActivity;

public final class DaggerSkinSettingActivityComponent
        implements SkinSettingActivityInjector {
    /**
     * Holds the memoized model; every get() after the first returns the identical
     * SkinSettingModel.
     */
    private Provider<SkinSettingModel> skinSettingModelProvider;

    private Provider<SkinUserModel> skinSettingModelContractProvider;

    private Provider<SkinUserView> skinSettingViewContractProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Memoized presenter shared by every inject() on this component; it is created lazily on the
     * first get().
     */
    private Provider<SkinSettingPresenter> skinSettingPresenterProvider;

    /**
     * Forwarding provider: it keeps no value of its own and calls appComponent.repositoryManager()
     * on every get().
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Reachable only through Builder.build(), which guarantees both arguments are set.
     */
    private DaggerSkinSettingActivityComponent(
            SkinSettingPresenterModule skinSettingModuleParam, AppComponent appComponentParam) {
        initialize(skinSettingModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order is required here: the factories copy the provider field values passed to them at call
     * time. The repository manager, Gson and Application forwarders are assigned before
     * SkinSettingModelFactory.create reads them. The contract providers are assigned before
     * SkinSettingPresenter_Factory.create. Reordering would pass null providers into a factory.
     */
    private void initialize(
            final SkinSettingPresenterModule skinSettingModuleParam,
            final AppComponent appComponentParam) {
        // Providers below forward to the application-wide AppComponent
        this.repositoryManagerProvider =
                new Provider<IRepositoryManager>() {
                    private final AppComponent appComponent = appComponentParam;

                    @Override
                    public IRepositoryManager get() {
                        // Guards against a null from the AppComponent: a NullPointerException
                        // carrying this message is thrown rather than letting null reach the
                        // model.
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
        Provider<SkinSettingModel> skinSettingModelProvider =
                SkinSettingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        // After wrapping, ProvideSkinSettingFactory below and any other consumer see the same
        // SkinSettingModel instance.
        this.skinSettingModelProvider = DoubleCheck.provider(skinSettingModelProvider);
        Provider<SkinUserModel> skinSettingModelContractProvider =
                ProvideSkinSettingFactory.create(skinSettingModuleParam, this.skinSettingModelProvider);
        this.skinSettingModelContractProvider = DoubleCheck.provider(skinSettingModelContractProvider);
        // Built from the module alone; no AppComponent service takes part.
        Provider<SkinUserView> skinSettingViewContractProvider =
                ProvideSkinSettingExtraFactory.create(skinSettingModuleParam);
        this.skinSettingViewContractProvider = DoubleCheck.provider(skinSettingViewContractProvider);
        // The error handler, image loader and app manager forwarders are only needed by the
        // presenter, so they are set just before its factory call.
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
        Provider<SkinSettingPresenter> skinSettingPresenterProvider =
                SkinSettingPresenter_Factory.create(
                        this.skinSettingModelContractProvider,
                        this.skinSettingViewContractProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider);
        // Without this wrapping, each injection would build a new presenter; with it, one
        // presenter serves the whole component.
        this.skinSettingPresenterProvider = DoubleCheck.provider(skinSettingPresenterProvider);
    }

    private SkinSettingActivity injectSkinSettingActivity(SkinSettingActivity instance) {
        // On the first call this get() triggers the chain of model, contract and presenter; on
        // later calls it returns the cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, skinSettingPresenterProvider.get());
        // A new EmptyInject is created per injection and is not cached.
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(SkinSettingActivity activity) {
        // Delegates and discards the returned instance; the activity passed in is changed in
        // place.
        injectSkinSettingActivity(activity);
    }

    public static final class Builder {
        private SkinSettingPresenterModule skinSettingModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * If either requirement is unmet, IllegalStateException is thrown naming the missing type;
         * a null argument never gets this far, because the setters reject it.
         */
        public SkinSettingActivityInjector build() {
            Preconditions.checkBuilderRequirement(skinSettingModule, SkinSettingPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSkinSettingActivityComponent(skinSettingModule, appComponent);
        }

        public Builder skinSettingPresenterModule(SkinSettingPresenterModule skinSettingModule) {
            // A null module throws NullPointerException here at once, rather than later in
            // build().
            this.skinSettingModule = Preconditions.checkNotNull(skinSettingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
