/*
 * Builds CreativeClassPresenter instances. Each get() resolves the PostListModel and
 * PostInfoListModel providers to call the two-argument constructor, then resolves four more
 * providers and hands each value to CreativeClassPresenterInjector. The factory keeps providers
 * rather than their values, so every get() asks each of the six providers exactly once and returns
 * a new presenter. create and the public constructor build an equal factory; newInstance runs only
 * the constructor.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.PostInfoListModel;
import mine.main.contract.PostListModel;

public final class CreativeClassPresenterFactory implements Factory<CreativeClassPresenter> {
  private final Provider<PostListModel> modelProvider;

  private final Provider<PostInfoListModel> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CreativeClassPresenterFactory(Provider<PostListModel> modelProvider, Provider<PostInfoListModel> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CreativeClassPresenter get() {
    // Both constructor arguments are resolved first, in parameter order, so the presenter exists
    // before any member is set.
    CreativeClassPresenter instance = newInstance(modelProvider.get(), dataSourceProvider.get());
    // Members are set in a fixed order: error handler, application, image loader, app manager. If
    // a provider throws, the exception leaves get() and the partly injected presenter is never
    // returned.
    CreativeClassPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CreativeClassPresenterInjector.injectApplication(instance, applicationProvider.get());
    CreativeClassPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CreativeClassPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CreativeClassPresenterFactory create(Provider<PostListModel> modelProvider, Provider<PostInfoListModel> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CreativeClassPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips member injection, so a direct caller must also run the four
   * CreativeClassPresenterInjector methods.
   */
  public static CreativeClassPresenter newInstance(PostListModel model,
      PostInfoListModel dataSource) {
    return new CreativeClassPresenter(model, dataSource);
  }
}
