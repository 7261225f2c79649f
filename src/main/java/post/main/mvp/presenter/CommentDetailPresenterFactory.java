/*
 * Builds a CommentDetailPresenter in two stages each time get() runs. First the CommentDetailApi
 * model and CommentDetailView view are taken from their providers and passed to the constructor
 * through newInstance. Then the error handler, Application, ImageLoader and AppManager are handed
 * to the new presenter one at a time through CommentDetailPresenterMembersInjector. The six
 * providers are only stored when the factory is built and are not queried until get() is called.
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.CommentDetailApi;
import post.main.contract.CommentDetailView;

public final class CommentDetailPresenterFactory implements dagger.internal.Factory<CommentDetailPresenter> {
  private final Provider<CommentDetailApi> modelProvider;//对应的model
  private final Provider<CommentDetailView> viewProvider;//对应的view

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only keeps the providers. None of them is asked for a value here, so a binding that cannot be
   * resolved fails at get(), not at construction.
   */
  public CommentDetailPresenterFactory(
      Provider<CommentDetailApi> modelProvider,
      Provider<CommentDetailView> viewProvider,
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
  public CommentDetailPresenter get() {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider.
    CommentDetailPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These four values are handed over only after the constructor has returned, so they are not
    // available inside the presenter's constructor.
    CommentDetailPresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    CommentDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommentDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommentDetailPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CommentDetailPresenterFactory create(
      Provider<CommentDetailApi> modelProvider,
      Provider<CommentDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommentDetailPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from model and view alone. A caller that uses this directly must supply
   * the four extra values itself, because only get() passes them.
   */
  public static CommentDetailPresenter newInstance(CommentDetailApi model, CommentDetailView rootView) {
    return new CommentDetailPresenter(model, rootView);
  }
}
