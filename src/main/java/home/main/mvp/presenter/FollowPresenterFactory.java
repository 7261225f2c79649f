/*
 * Builds FollowPresenter objects for a Dagger graph from six stored providers. Each get() call
 * constructs a presenter from the contract model and contract view, then assigns the error
 * handler, application, image loader and app manager through FollowPresenterMembersInjector, in
 * that order. Nothing is cached here, so every call yields a new presenter and asks all six
 * providers again; whether those providers return shared objects is up to them.
 */
package home.main.mvp.presenter;

import android.app.Application;

import home.main.c.contract.FollowContractModel;
import home.main.c.contract.FollowContractView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowPresenterFactory implements dagger.internal.Factory<FollowPresenter> {
    /**
     * The model and view providers supply the two constructor arguments; the remaining four feed
     * field assignment after construction.
     */
    private final javax.inject.Provider<FollowContractModel> contractModelProvider;
    private final javax.inject.Provider<FollowContractView> contractViewProvider;
    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    /**
     * Fully qualified types are used here instead of imports; they match the parameter types the
     * injector's setters expect.
     */
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public FollowPresenterFactory(javax.inject.Provider<FollowContractModel> contractModelProvider,
                                  javax.inject.Provider<FollowContractView> contractViewProvider,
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
     * Static creation path taking the same six providers in the same order as the constructor;
     * swapping two of the same type would be silently accepted for model and view only if their
     * types matched, so order must be kept.
     */
    public static FollowPresenterFactory create(javax.inject.Provider<FollowContractModel> contractModelProvider,
                                                javax.inject.Provider<FollowContractView> contractViewProvider,
                                                javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                javax.inject.Provider<Application> applicationProvider,
                                                javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new FollowPresenterFactory(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static constructor path needing only the model and view; the four injected fields are
     * assigned separately by get().
     */
    public static FollowPresenter newFollowPresenter(FollowContractModel contractModel, FollowContractView contractView) {
        return new FollowPresenter(contractModel, contractView);
    }

    @Override
    public FollowPresenter get() {
        // The presenter must exist before its fields can be written, so construction precedes all
        // four injector calls.
        FollowPresenter instance = newFollowPresenter(contractModelProvider.get(), contractViewProvider.get());
        // Fields are set one provider at a time, so a provider that throws leaves the presenter
        // partly injected and get() returns nothing.
        FollowPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        FollowPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FollowPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FollowPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
