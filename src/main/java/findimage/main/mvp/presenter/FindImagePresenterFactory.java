/*
 * Builds a FindImagePresenter each time get is called, drawing on six providers. The
 * FindImgCateView and FindImgCateListView values go to the constructor through newInstance.
 * FindImagePresenterMembersInjector then sets the error handler, application, image loader and
 * AppManager on the new object. Construction must happen first because the four setters write into
 * an existing instance, and the presenter is returned only once all four are set.
 */
package findimage.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import findimage.main.contract.FindImgCateListView;
import findimage.main.contract.FindImgCateView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindImagePresenterFactory implements dagger.internal.Factory<FindImagePresenter> {
  /**
   * Supplies the first constructor argument, passed to newInstance as model.
   */
  private final javax.inject.Provider<FindImgCateView> repositoryProvider;

  /**
   * Supplies the second constructor argument, passed to newInstance as localRepository.
   */
  private final javax.inject.Provider<FindImgCateListView> localRepositoryProvider;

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

  public FindImagePresenterFactory(javax.inject.Provider<FindImgCateView> repositoryProvider, javax.inject.Provider<FindImgCateListView> localRepositoryProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider, javax.inject.Provider<AppManager> cacheManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Each call asks every provider exactly once: the two constructor providers first, then the four
   * used by the setters in field order. It returns a new presenter and caches nothing.
   */
  @Override
  public FindImagePresenter get() {
    FindImagePresenter instance = newInstance(repositoryProvider.get(), localRepositoryProvider.get());
    FindImagePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    FindImagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FindImagePresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    FindImagePresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six providers in constructor order without calling any of them.
   */
  public static FindImagePresenterFactory create(javax.inject.Provider<FindImgCateView> repositoryProvider, javax.inject.Provider<FindImgCateListView> localRepositoryProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider, javax.inject.Provider<AppManager> cacheManagerProvider) {
    return new FindImagePresenterFactory(repositoryProvider, localRepositoryProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, cacheManagerProvider);
  }

  /** Proxies {@link FindImagePresenter#FindImagePresenter(FindImgCateView, FindImgCateListView)}. */
  public static FindImagePresenter newInstance(FindImgCateView model, FindImgCateListView localRepository) {
    return new FindImagePresenter(model, localRepository);
  }
}
