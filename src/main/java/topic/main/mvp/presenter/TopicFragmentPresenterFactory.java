/*
 * Builds a TopicFragmentPresenter for dependency injection from six providers. get passes the
 * model contract and the view to the constructor, then fills the error handler, application, image
 * loader and app manager fields through TopicFragmentPresenterMembersInjector. Each call creates a
 * new presenter and calls every provider once. create is a static shortcut for the constructor.
 * newInstance builds a presenter from its constructor arguments alone, without those four fields.
 */
package topic.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import topic.main.contract.TopicFragmentModelContract;
import topic.main.contract.TopicFragmentView;

public final class TopicFragmentPresenterFactory implements dagger.internal.Factory<TopicFragmentPresenter> {
  /**
   * The model and the view are the only constructor dependencies; the other four providers supply
   * fields that are assigned after construction.
   */
  private final Provider<TopicFragmentModelContract> modelProvider;

  private final Provider<TopicFragmentView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TopicFragmentPresenterFactory(Provider<TopicFragmentModelContract> modelProvider,
      Provider<TopicFragmentView> viewProvider,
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
  public TopicFragmentPresenter get() {
    // The constructor runs before the four assignments below, so it cannot rely on rxErrorHandler,
    // application, imageLoader or appManager holding these values yet.
    TopicFragmentPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    TopicFragmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TopicFragmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TopicFragmentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TopicFragmentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TopicFragmentPresenterFactory create(
      Provider<TopicFragmentModelContract> modelProvider,
      Provider<TopicFragmentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TopicFragmentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Used by get; a caller that uses it directly gets a presenter without the four injected fields
   * and must set them with the members injector.
   */
  public static TopicFragmentPresenter newInstance(TopicFragmentModelContract model,
      TopicFragmentView rootView) {
    return new TopicFragmentPresenter(model, rootView);
  }
}
