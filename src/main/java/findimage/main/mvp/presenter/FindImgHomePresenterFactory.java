/*
 * Builds a FindImgHomePresenter each time get is called, using six providers. newInstance receives
 * the FindImgListView and FindImgHomeView values as constructor arguments.
 * FindImgHomePresenterMembersInjector then sets the error handler, application, image loader and
 * AppManager. The setters need the constructed instance, so the order is fixed: constructor first,
 * then the four injections, then the return.
 */
package findimage.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import findimage.main.contract.FindImgHomeView;
import findimage.main.contract.FindImgListView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindImgHomePresenterFactory implements dagger.internal.Factory<FindImgHomePresenter> {
    /**
     * Supplies the FindImgListView passed to newInstance as model.
     */
    private final javax.inject.Provider<FindImgListView> repositoryProvider;

    /**
     * Supplies the FindImgHomeView passed to newInstance as localRepository.
     */
    private final javax.inject.Provider<FindImgHomeView> localRepositoryProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Its value is the ImageLoader that get gives to injectImageLoader.
     */
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

    /**
     * Its value is the AppManager that get gives to injectAppManager.
     */
    private final javax.inject.Provider<AppManager> cacheManagerProvider;

    public FindImgHomePresenterFactory(javax.inject.Provider<FindImgListView> repositoryProvider, javax.inject.Provider<FindImgHomeView> localRepositoryProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider, javax.inject.Provider<AppManager> cacheManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    /**
     * Each call asks each of the six providers once: the constructor pair first, then the four
     * setter values in field order. It returns a new presenter and holds no reference to it.
     */
    @Override
    public FindImgHomePresenter get() {
        FindImgHomePresenter instance = newInstance(repositoryProvider.get(), localRepositoryProvider.get());
        FindImgHomePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        FindImgHomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FindImgHomePresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
        FindImgHomePresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
        return instance;
    }

    /**
     * Stores the providers without obtaining any value from them.
     */
    public static FindImgHomePresenterFactory create(javax.inject.Provider<FindImgListView> repositoryProvider, javax.inject.Provider<FindImgHomeView> localRepositoryProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider, javax.inject.Provider<AppManager> cacheManagerProvider) {
        return new FindImgHomePresenterFactory(repositoryProvider, localRepositoryProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, cacheManagerProvider);
    }

    /**
     * Proxies {@link FindImgHomePresenter#FindImgHomePresenter(FindImgListView, FindImgHomeView)}. 
     */
    public static FindImgHomePresenter newInstance(FindImgListView model, FindImgHomeView localRepository) {
        return new FindImgHomePresenter(model, localRepository);
    }
}
