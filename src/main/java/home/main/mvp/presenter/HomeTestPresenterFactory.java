/*
 * Builds HomeTestPresenter objects for callers that go through get(). The HomeTest contract model
 * and view go into the constructor via newHomeTestPresenter, and HomeTestPresenterMembersInjector
 * then assigns the error handler, application, image loader and app manager. The providers are
 * captured once, by the constructor or by create(), and reused unchanged; each get() reads every
 * one of them exactly once and keeps no reference to the presenter it returns.
 */
package home.main.mvp.presenter;

import android.app.Application;

import home.main.c.contract.HomeTestContractModel;
import home.main.c.contract.HomeTestContractView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a fresh HomeTestPresenter per get(). Model and view come via the constructor, and four
 * dependencies are set as fields afterwards.
 */
public final class HomeTestPresenterFactory implements dagger.internal.Factory<HomeTestPresenter> {
    /**
     * Final and set only in the constructor, like the five fields below, so a factory cannot be
     * pointed at other sources after creation.
     */
    private final javax.inject.Provider<HomeTestContractModel> contractModelProvider;
    private final javax.inject.Provider<HomeTestContractView> contractViewProvider;
    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Takes the providers in the order model, view, error handler, application, image loader, app
     * manager; none is checked for null, so a missing one surfaces only as a NullPointerException
     * inside get().
     */
    public HomeTestPresenterFactory(javax.inject.Provider<HomeTestContractModel> contractModelProvider,
                                    javax.inject.Provider<HomeTestContractView> contractViewProvider,
                                    javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
                                    javax.inject.Provider<Application> applicationProvider,
                                    javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                    javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) { 
        this.contractModelProvider = contractModelProvider;
        this.contractViewProvider = contractViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Convenience wrapper over the constructor that returns a new factory on every call rather
     * than a shared one.
     */
    public static HomeTestPresenterFactory create(javax.inject.Provider<HomeTestContractModel> contractModelProvider,
                                                  javax.inject.Provider<HomeTestContractView> contractViewProvider,
                                                  javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                  javax.inject.Provider<Application> applicationProvider,
                                                  javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                  javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new HomeTestPresenterFactory(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only constructs, so none of the four injected fields is set on this result.
     */
    public static HomeTestPresenter newHomeTestPresenter(HomeTestContractModel contractModel, HomeTestContractView contractView) {
        return new HomeTestPresenter(contractModel, contractView);
    }

    @Override
    public HomeTestPresenter get() {
        // Both contract sources are read once per call, before any field injection.
        HomeTestPresenter instance = newHomeTestPresenter(contractModelProvider.get(), contractViewProvider.get());
        // From here on the presenter already exists, so its constructor must not depend on these
        // four values.
        HomeTestPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        // If this or a later provider throws, get() ends with that exception and the presenter
        // built above, with the error handler already set, is never returned.
        HomeTestPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        HomeTestPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HomeTestPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Callers get the same object the constructor produced, now carrying the four injected
        // values, null ones included.
        return instance;
    }
}
