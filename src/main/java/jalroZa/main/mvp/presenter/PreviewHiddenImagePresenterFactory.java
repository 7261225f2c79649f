/*
 * Builds a PreviewHiddenImagePresenter for Dagger from six providers. get constructs the presenter
 * with its model and view contracts, then sets the error handler, application, image loader and
 * app manager fields in that order through the members injector. create mirrors the public
 * constructor, and newInstance returns a presenter with only the constructor arguments filled,
 * leaving the four injected fields to the caller.
 */
package jalroZa.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import jalroZa.main.contract.PreviewHiddenImageModelContract;
import jalroZa.main.contract.PreviewHiddenImageViewContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewHiddenImagePresenterFactory implements Factory<PreviewHiddenImagePresenter> {
  /**
   * The model and view providers feed the constructor; the other four providers feed field
   * injection after it.
   */
  private final Provider<PreviewHiddenImageModelContract> modelProvider;

  private final Provider<PreviewHiddenImageViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PreviewHiddenImagePresenterFactory(
      Provider<PreviewHiddenImageModelContract> modelProvider,
      Provider<PreviewHiddenImageViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PreviewHiddenImagePresenter get() {
    // The model is fetched before the view; every get asks all six providers again and returns a
    // fresh presenter, so any sharing of these objects comes from provider scoping.
    PreviewHiddenImagePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    PreviewHiddenImagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PreviewHiddenImagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PreviewHiddenImagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PreviewHiddenImagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PreviewHiddenImagePresenterFactory create(
      Provider<PreviewHiddenImageModelContract> modelProvider,
      Provider<PreviewHiddenImageViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PreviewHiddenImagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Used by get; called alone it sets only what the presenter constructor sets and none of the
   * four injected fields.
   */
  public static PreviewHiddenImagePresenter newInstance(
      PreviewHiddenImageModelContract model, PreviewHiddenImageViewContract view) {
    return new PreviewHiddenImagePresenter(model, view);
  }
}
