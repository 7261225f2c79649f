/*
 * Builds a FindImgDetailPresenter each time get is called, from six providers. The
 * FindImgCateDetailView and FindImgDetailView values are passed to the constructor through
 * newInstance. FindImgDetailPresenterMembersInjector then assigns the RxErrorHandler, Application,
 * ImageLoader and AppManager. Because the setters act on an existing object, construction always
 * comes first, and the presenter is handed back only after all four assignments.
 */
package findimage.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import findimage.main.contract.FindImgCateDetailView;
import findimage.main.contract.FindImgDetailView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindImgDetailPresenterFactory implements dagger.internal.Factory<FindImgDetailPresenter> {
    /**
     * Supplies the FindImgCateDetailView passed to newInstance as model.
     */
    private final javax.inject.Provider<FindImgCateDetailView> repositoryProvider;

    /**
     * Supplies the FindImgDetailView passed to newInstance as localRepository.
     */
    private final javax.inject.Provider<FindImgDetailView> localRepositoryProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Its value is the ImageLoader that get passes to injectImageLoader.
     */
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

    /**
     * Its value is the AppManager that get passes to injectAppManager.
     */
    private final javax.inject.Provider<AppManager> cacheManagerProvider;

    public FindImgDetailPresenterFactory(javax.inject.Provider<FindImgCateDetailView> repositoryProvider, javax.inject.Provider<FindImgDetailView> localRepositoryProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider, javax.inject.Provider<AppManager> cacheManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    /**
     * Every call produces a distinct presenter. It asks the two constructor providers first, then
     * the error handler, application, image loader and AppManager providers, each once, and keeps
     * no instance.
     */
    @Override
    public FindImgDetailPresenter get() {
        FindImgDetailPresenter instance = newInstance(repositoryProvider.get(), localRepositoryProvider.get());
        FindImgDetailPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        FindImgDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FindImgDetailPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
        FindImgDetailPresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; none is called until get runs.
     */
    public static FindImgDetailPresenterFactory create(javax.inject.Provider<FindImgCateDetailView> repositoryProvider, javax.inject.Provider<FindImgDetailView> localRepositoryProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider, javax.inject.Provider<AppManager> cacheManagerProvider) {
        return new FindImgDetailPresenterFactory(repositoryProvider, localRepositoryProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, cacheManagerProvider);
    }

    /**
     * Proxies {@link FindImgDetailPresenter#FindImgDetailPresenter(FindImgCateDetailView, FindImgDetailView)}. 
     */
    public static FindImgDetailPresenter newInstance(FindImgCateDetailView model, FindImgDetailView localRepository) {
        return new FindImgDetailPresenter(model, localRepository);
    }
}
