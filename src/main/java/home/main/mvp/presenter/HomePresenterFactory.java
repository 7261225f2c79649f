/*
 * Supplies HomePresenter objects in two steps. get() pulls a model and a view from their providers
 * and builds the presenter through newHomePresenter. It then hands the result to
 * HomePresenterMembersInjector, which fills errorHandler, application, imageLoader and appManager
 * from four more providers. The six providers are fixed when the factory is built, by the
 * constructor or by create(), and are read again on each get(), so two calls share nothing through
 * this class.
 */
package home.main.mvp.presenter;

import android.app.Application;

import home.main.c.contract.HomeContractModel;
import home.main.c.contract.HomeContractView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() yields a new HomePresenter; nothing here keeps a previous one.
 */
public final class HomePresenterFactory implements dagger.internal.Factory<HomePresenter> {
    /**
     * All six provider fields are final and assigned once in the constructor, so the factory
     * itself never changes after it is built; only the values the providers return can differ
     * between get() calls.
     */
    private final javax.inject.Provider<HomeContractModel> contractModelProvider;
    private final javax.inject.Provider<HomeContractView> contractViewProvider;
    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Arguments are stored in the order given, and create() forwards them in the same order.
     */
    public HomePresenterFactory(javax.inject.Provider<HomeContractModel> contractModelProvider,
                                javax.inject.Provider<HomeContractView> contractViewProvider,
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
     * Does nothing beyond calling the constructor, so each call returns a separate factory and
     * adds no checks; a null provider is stored and only fails with a NullPointerException once
     * get() calls it.
     */
    public static HomePresenterFactory create(javax.inject.Provider<HomeContractModel> contractModelProvider,
                                              javax.inject.Provider<HomeContractView> contractViewProvider,
                                              javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
                                              javax.inject.Provider<Application> applicationProvider,
                                              javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                              javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new HomePresenterFactory(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Bypasses field injection, so the result lacks errorHandler, application, imageLoader and
     * appManager.
     */
    public static HomePresenter newHomePresenter(HomeContractModel contractModel, HomeContractView contractView) {
        return new HomePresenter(contractModel, contractView);
    }

    @Override
    public HomePresenter get() {
        // The constructor receives model and view. The remaining four arrive only after it
        // returns, so the HomePresenter constructor cannot use them.
        HomePresenter instance = newHomePresenter(contractModelProvider.get(), contractViewProvider.get());
        // If this or any later provider throws, the exception leaves get() and the partly injected
        // presenter is never returned to the caller.
        HomePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The returned presenter holds whatever the four providers gave, null included, since
        // neither this method nor the injector checks them.
        return instance;
    }
}
