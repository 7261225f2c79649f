/*
 * Creates a PostExposurePresenter each time get() is invoked. The ExposureApi model and
 * ExposureView view go into the constructor. The RxErrorHandler, Application, ImageLoader and
 * AppManager are then passed to the finished object through PostExposurePresenterMembersInjector.
 * Nothing is resolved when the factory is built; all six providers are consulted anew on every
 * get().
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.ExposureApi;
import post.main.contract.ExposureView;

public final class PostExposurePresenterFactory implements dagger.internal.Factory<PostExposurePresenter> {
  private final Provider<ExposureApi> modelProvider;

  private final Provider<ExposureView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Performs only assignment. No provider is called, so construction cannot fail on an
   * unresolvable binding.
   */
  public PostExposurePresenterFactory(
      Provider<ExposureApi> modelProvider,
      Provider<ExposureView> viewProvider,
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
  public PostExposurePresenter get() {
    // The model provider runs first and the view provider second, following Java's left-to-right
    // argument evaluation.
    PostExposurePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These four steps come after construction, so the presenter's constructor cannot use these
    // values.
    PostExposurePresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    PostExposurePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PostExposurePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PostExposurePresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PostExposurePresenterFactory create(
      Provider<ExposureApi> modelProvider,
      Provider<ExposureView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PostExposurePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from its model and view only. Callers that skip get() must pass the four
   * other values themselves.
   */
  public static PostExposurePresenter newInstance(ExposureApi model, ExposureView rootView) {
    return new PostExposurePresenter(model, rootView);
  }
}
