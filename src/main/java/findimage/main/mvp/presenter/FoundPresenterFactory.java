/*
 * Builds a FoundPresenter each time get is called, from six providers. The FindImgHomeContract and
 * FoundView values are passed to the constructor through newInstance.
 * FoundPresenterMembersInjector then sets the error handler, application, image loader and
 * AppManager on the new object. Construction has to run before those setters, and the presenter is
 * returned only after all four have run.
 */
package findimage.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import findimage.main.contract.FindImgHomeContract;
import findimage.main.contract.FoundView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoundPresenterFactory implements dagger.internal.Factory<FoundPresenter> {
    /**
     * Supplies the FindImgHomeContract passed to newInstance as model.
     */
    private final javax.inject.Provider<FindImgHomeContract> repositoryProvider;

    /**
     * Supplies the FoundView passed to newInstance as localRepository.
     */
    private final javax.inject.Provider<FoundView> localRepositoryProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Its value is the ImageLoader that get hands to injectImageLoader.
     */
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

    /**
     * Its value is the AppManager that get hands to injectAppManager.
     */
    private final javax.inject.Provider<AppManager> cacheManagerProvider;

    public FoundPresenterFactory(javax.inject.Provider<FindImgHomeContract> repositoryProvider, javax.inject.Provider<FoundView> localRepositoryProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider, javax.inject.Provider<AppManager> cacheManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    /**
     * Every call asks each provider once, constructor pair first, then the four setter providers
     * in field order, and returns a distinct presenter with nothing cached.
     */
    @Override
    public FoundPresenter get() {
        FoundPresenter instance = newInstance(repositoryProvider.get(), localRepositoryProvider.get());
        FoundPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        FoundPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FoundPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
        FoundPresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
        return instance;
    }

    /**
     * Only wraps the six providers; none is called before get.
     */
    public static FoundPresenterFactory create(javax.inject.Provider<FindImgHomeContract> repositoryProvider, javax.inject.Provider<FoundView> localRepositoryProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider, javax.inject.Provider<AppManager> cacheManagerProvider) {
        return new FoundPresenterFactory(repositoryProvider, localRepositoryProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, cacheManagerProvider);
    }

    /**
     * Proxies {@link FoundPresenter#FoundPresenter(FindImgHomeContract, FoundView)}. 
     */
    public static FoundPresenter newInstance(FindImgHomeContract model, FoundView localRepository) {
        return new FoundPresenter(model, localRepository);
    }
}
