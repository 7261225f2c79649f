/*
 * Creates HotPresenter objects whose constructor takes an AlbumContractModel and an
 * AlbumContractView. get() obtains those two from their providers, constructs the presenter
 * through newHotPresenter, and then lets HotPresenterMembersInjector set the four remaining
 * dependencies one by one. The factory holds only its six final providers, fixed at construction,
 * and asks each of them once per get().
 */
package home.main.mvp.presenter;

import android.app.Application;

import home.main.c.contract.AlbumContractModel;
import home.main.c.contract.AlbumContractView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a new HotPresenter on every get(). Its constructor takes the Album contract model and
 * view, so a change to those parameter types must be mirrored in the fields, constructor, create()
 * and newHotPresenter().
 */
public final class HotPresenterFactory implements dagger.internal.Factory<HotPresenter> {
    /**
     * Final, like the other five provider fields, and written only by the constructor, so get()
     * always reads the same sources.
     */
    private final javax.inject.Provider<AlbumContractModel> contractModelProvider;
    private final javax.inject.Provider<AlbumContractView> contractViewProvider;
    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Stores the providers as given, without null checks; a null one fails with a
     * NullPointerException only when get() calls it.
     */
    public HotPresenterFactory(javax.inject.Provider<AlbumContractModel> contractModelProvider,
                               javax.inject.Provider<AlbumContractView> contractViewProvider,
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
     * Static alternative to the constructor; it forwards all six arguments unchanged and caches
     * nothing, so each call makes a new factory.
     */
    public static HotPresenterFactory create(javax.inject.Provider<AlbumContractModel> contractModelProvider,
                                             javax.inject.Provider<AlbumContractView> contractViewProvider,
                                             javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
                                             javax.inject.Provider<Application> applicationProvider,
                                             javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                             javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new HotPresenterFactory(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor only; the four injected fields remain unset.
     */
    public static HotPresenter newHotPresenter(AlbumContractModel contractModel, AlbumContractView contractView) {
        return new HotPresenter(contractModel, contractView);
    }

    @Override
    public HotPresenter get() {
        // Java evaluates arguments left to right, so the model provider is called before the view
        // provider, and both are called before any field injection.
        HotPresenter instance = newHotPresenter(contractModelProvider.get(), contractViewProvider.get());
        // Field injection runs after the constructor, so HotPresenter cannot use these values
        // while constructing.
        HotPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        // A provider that throws stops the sequence at that point; earlier fields stay set on a
        // presenter that get() then never returns.
        HotPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        HotPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HotPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Any null a provider returned is now stored on the presenter as is.
        return instance;
    }
}
