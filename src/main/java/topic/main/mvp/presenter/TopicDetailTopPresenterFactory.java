/*
 * Builds a TopicDetailTopPresenter for dependency injection from six providers. get passes the
 * model contract and the view to the constructor, then fills the error handler, application, image
 * loader and app manager fields through TopicDetailTopPresenterMembersInjector. Each call creates
 * a new presenter and calls every provider once. create is a static shortcut for the constructor.
 * newInstance builds a presenter from its constructor arguments alone, without those four fields.
 */
package topic.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import topic.main.contract.TopicDetailTopModelContract;
import topic.main.contract.TopicDetailTopView;

public final class TopicDetailTopPresenterFactory implements dagger.internal.Factory<TopicDetailTopPresenter> {
  /**
   * The model and the view are the only constructor dependencies; the other four providers supply
   * fields that are assigned after construction.
   */
  private final Provider<TopicDetailTopModelContract> modelProvider;

  private final Provider<TopicDetailTopView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TopicDetailTopPresenterFactory(Provider<TopicDetailTopModelContract> modelProvider,
      Provider<TopicDetailTopView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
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
  public TopicDetailTopPresenter get() {
    // The constructor runs before the four assignments below, so it cannot rely on rxErrorHandler,
    // application, imageLoader or appManager holding these values yet.
    TopicDetailTopPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    TopicDetailTopPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TopicDetailTopPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TopicDetailTopPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TopicDetailTopPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TopicDetailTopPresenterFactory create(
      Provider<TopicDetailTopModelContract> modelProvider,
      Provider<TopicDetailTopView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TopicDetailTopPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Used by get; a caller that uses it directly gets a presenter without the four injected fields
   * and must set them with the members injector.
   */
  public static TopicDetailTopPresenter newInstance(TopicDetailTopModelContract model,
      TopicDetailTopView rootView) {
    return new TopicDetailTopPresenter(model, rootView);
  }
}
