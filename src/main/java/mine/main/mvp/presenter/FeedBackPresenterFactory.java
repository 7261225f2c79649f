/*
 * Builds a FeedBackPresenter in two stages: the GoodsBaseModel and GoodsBaseView go into its
 * constructor, and then FeedBackPresenterMembersInjector's static setters write the
 * RxErrorHandler, Application, ImageLoader and AppManager into its fields. The factory holds only
 * Providers and asks each one for a value on every get(), so each call returns a new presenter.
 * Whether the four services are shared between presenters depends on the providers passed to
 * create().
 */
package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.GoodsBaseModel;
import mine.main.contract.GoodsBaseView;

public final class FeedBackPresenterFactory implements dagger.internal.Factory<FeedBackPresenter> {
  /**
   * The model and view providers feed the constructor; the four providers below feed fields once
   * the presenter exists.
   */
  private final javax.inject.Provider<GoodsBaseModel> modelProvider;

  private final javax.inject.Provider<GoodsBaseView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public FeedBackPresenterFactory(
      javax.inject.Provider<GoodsBaseModel> modelProvider,
      javax.inject.Provider<GoodsBaseView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Providers are only stored here, never called, so building the factory creates no
    // dependencies; a null provider is not rejected and fails only when get() dereferences it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FeedBackPresenter get() {
    FeedBackPresenter instance = newFeedBackPresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs after construction, so these four fields are still null while the
    // FeedBackPresenter constructor runs and cannot be used there.
    FeedBackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedBackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedBackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedBackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FeedBackPresenterFactory create(
      javax.inject.Provider<GoodsBaseModel> modelProvider,
      javax.inject.Provider<GoodsBaseView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new FeedBackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This skips the providers, so a presenter built only through this method keeps its four
   * injected fields null until the injector's setters are called.
   */
  public static FeedBackPresenter newFeedBackPresenter(GoodsBaseModel model, GoodsBaseView view) {
    return new FeedBackPresenter(model, view);
  }
}
