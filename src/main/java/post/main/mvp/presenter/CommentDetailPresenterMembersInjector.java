/*
 * Fills four fields of a CommentDetailPresenter that already exists: the error handler, the
 * application, the image loader and the app manager. The static inject methods do the actual field
 * writes and serve two paths. One is injectMembers here, which pulls each value from a stored
 * provider. The other is CommentDetailPresenterFactory.get(), which calls them right after the
 * constructor.
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/*
    Presenter  类成员的注入工厂，将获取的依赖注入对应成员
 */
public final class CommentDetailPresenterMembersInjector implements
    dagger.MembersInjector<CommentDetailPresenter> {

  //给类成员注入对应的 RxErrorHandler 依赖注入
  public static void injectRxErrorHandler(CommentDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // This is a plain field assignment with no null check, and a second call overwrites the
    // earlier value. The presenter field must stay visible to this package for this write to
    // compile.
    instance.errorHandler = rxErrorHandler;
  }

  //给类成员注入对应的 Application 依赖注入
  public static void injectApplication(CommentDetailPresenter instance, Application application) {
    instance.application = application;
  }

  //给类成员 imageLoader 注入对应的依赖
  public static void injectImageLoader(CommentDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  //给类成员 appManager 注入对应的依赖
  public static void injectAppManager(CommentDetailPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * There is one source per injected field, and each is read again on every injectMembers call.
   * Whether the same object comes back each time depends on the provider.
   */
  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored without null checks, so a null one fails with a NullPointerException
   * only when injectMembers calls it.
   */
  public CommentDetailPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * This does the same as the constructor, but the result is typed as the dagger.MembersInjector
   * interface.
   */
  public static dagger.MembersInjector<CommentDetailPresenter> create(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    return new CommentDetailPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Pulls and writes in a fixed order: error handler, application, image loader, app manager. If a
   * provider throws partway, the fields written before it stay set on the caller's instance. A
   * null instance fails only after the first provider has been read.
   */
  @Override
  public void injectMembers(CommentDetailPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
