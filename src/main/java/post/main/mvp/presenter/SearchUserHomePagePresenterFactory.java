/*
 * Produces a SearchUserHomePagePresenter for every get() call. Construction takes a SearchUserApi
 * model and a SearchUserView view from their providers. SearchUserHomePagePresenterMembersInjector
 * then hands over the error handler, Application, ImageLoader and AppManager to the new instance.
 * The providers are stored when the factory is created and are consulted again on each later
 * get().
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.SearchUserApi;
import post.main.contract.SearchUserView;

public final class SearchUserHomePagePresenterFactory implements dagger.internal.Factory<SearchUserHomePagePresenter> {
  private final Provider<SearchUserApi> modelProvider;

  private final Provider<SearchUserView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Nothing is resolved here. The providers are simply kept, so dependency lookup happens only in
   * get().
   */
  public SearchUserHomePagePresenterFactory(
      Provider<SearchUserApi> modelProvider,
      Provider<SearchUserView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SearchUserHomePagePresenter get() {
    // Java evaluates the model argument before the view argument, so their providers are queried
    // in that order.
    SearchUserHomePagePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These values are supplied only after the constructor returns, so they must not be needed
    // during construction.
    SearchUserHomePagePresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    SearchUserHomePagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchUserHomePagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchUserHomePagePresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchUserHomePagePresenterFactory create(
      Provider<SearchUserApi> modelProvider,
      Provider<SearchUserView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchUserHomePagePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from model and view alone. The four values that get() passes afterwards
   * are not supplied on this path, so a direct caller must provide them.
   */
  public static SearchUserHomePagePresenter newInstance(SearchUserApi model, SearchUserView rootView) {
    return new SearchUserHomePagePresenter(model, rootView);
  }
}
