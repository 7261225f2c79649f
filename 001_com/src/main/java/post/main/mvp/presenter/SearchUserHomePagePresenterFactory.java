package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.SearchUserApi;
import post.main.contract.SearchUserView;

/**
 * Makes a new SearchUserHomePagePresenter on each get(), from a SearchUserApi model and
 * SearchUserView view, then assigns four fields.
 */
public final class SearchUserHomePagePresenterFactory implements d.c.b_2<SearchUserHomePagePresenter> {
  private final a_2<SearchUserApi> modelProvider;

  private final a_2<SearchUserView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> mAppManagerProvider;

  public SearchUserHomePagePresenterFactory(
      a_2<SearchUserApi> modelProvider,
      a_2<SearchUserView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    // References are saved without checks, so a null one causes a NullPointerException in get(),
    // not here.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SearchUserHomePagePresenter get() {
    SearchUserHomePagePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These are assigned after construction returns, so the constructor cannot rely on these
    // fields. A throw from a later source means no presenter is returned.
    SearchUserHomePagePresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    SearchUserHomePagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchUserHomePagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchUserHomePagePresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchUserHomePagePresenterFactory create(
      a_2<SearchUserApi> modelProvider,
      a_2<SearchUserView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    return new SearchUserHomePagePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor only; member injection is left to the caller.
   */
  public static SearchUserHomePagePresenter newInstance(SearchUserApi model, SearchUserView rootView) {
    return new SearchUserHomePagePresenter(model, rootView);
  }
}
