package topic.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import f.a.a_2;

import topic.main.contract.TopicDetailTopModelContract;
import topic.main.contract.TopicDetailTopView;

/**
 * Builds TopicDetailTopPresenter from six providers. Model and view go to the constructor; the
 * error handler, application, image loader and app manager are set as fields afterwards.
 */
public final class TopicDetailTopPresenterFactory implements d.c.b_2<TopicDetailTopPresenter> {
  private final a_2<TopicDetailTopModelContract> modelProvider;

  private final a_2<TopicDetailTopView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  public TopicDetailTopPresenterFactory(a_2<TopicDetailTopModelContract> modelProvider,
      a_2<TopicDetailTopView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TopicDetailTopPresenter get() {
    // Every call builds a new presenter, asking for the model before the view. The four fields
    // below are unset while the constructor runs, so nothing started there may rely on them.
    TopicDetailTopPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    TopicDetailTopPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TopicDetailTopPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TopicDetailTopPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TopicDetailTopPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get.
   */
  public static TopicDetailTopPresenterFactory create(
      a_2<TopicDetailTopModelContract> modelProvider,
      a_2<TopicDetailTopView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new TopicDetailTopPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter without the four injected fields. Set them through the members injector
   * before use if they are needed.
   */
  public static TopicDetailTopPresenter newInstance(TopicDetailTopModelContract model,
      TopicDetailTopView rootView) {
    return new TopicDetailTopPresenter(model, rootView);
  }
}
