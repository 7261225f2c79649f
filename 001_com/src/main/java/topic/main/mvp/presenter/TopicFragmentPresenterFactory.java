package topic.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import f.a.a_2;

import topic.main.contract.TopicFragmentModelContract;
import topic.main.contract.TopicFragmentView;

/**
 * Builds TopicFragmentPresenter from six providers. Model and view go to the constructor; the
 * error handler, application, image loader and app manager are set as fields afterwards.
 */
public final class TopicFragmentPresenterFactory implements d.c.b_2<TopicFragmentPresenter> {
  private final a_2<TopicFragmentModelContract> modelProvider;

  private final a_2<TopicFragmentView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  public TopicFragmentPresenterFactory(a_2<TopicFragmentModelContract> modelProvider,
      a_2<TopicFragmentView> viewProvider,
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
  public TopicFragmentPresenter get() {
    // Every call builds a new presenter, asking for the model before the view. The four fields
    // below are unset while the constructor runs, so nothing started there may rely on them.
    TopicFragmentPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    TopicFragmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TopicFragmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TopicFragmentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TopicFragmentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get.
   */
  public static TopicFragmentPresenterFactory create(
      a_2<TopicFragmentModelContract> modelProvider,
      a_2<TopicFragmentView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new TopicFragmentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter without the four injected fields. Set them through the members injector
   * before use if they are needed.
   */
  public static TopicFragmentPresenter newInstance(TopicFragmentModelContract model,
      TopicFragmentView rootView) {
    return new TopicFragmentPresenter(model, rootView);
  }
}
