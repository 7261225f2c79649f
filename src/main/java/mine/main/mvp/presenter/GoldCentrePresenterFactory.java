/*
 * Creates GoldCentrePresenter instances: a MallModel and an EditFieldView are passed to the
 * constructor, and then the RxErrorHandler, Application, ImageLoader and AppManager are assigned
 * to the new object's fields through GoldCentrePresenterMembersInjector. Nothing is resolved until
 * get(), and every get() queries all six providers again and builds a new presenter. The providers
 * handed to create() decide whether the services are shared between presenters.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.EditFieldView;
import mine.main.contract.MallModel;

public final class GoldCentrePresenterFactory implements dagger.internal.Factory<GoldCentrePresenter> {
  /**
   * These hold providers rather than resolved values, so each dependency is fetched lazily, once
   * per get() call.
   */
  private final javax.inject.Provider<MallModel> modelProvider;

  private final javax.inject.Provider<EditFieldView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public GoldCentrePresenterFactory(
      javax.inject.Provider<MallModel> modelProvider,
      javax.inject.Provider<EditFieldView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // There are no null checks; a null provider shows up as a NullPointerException on the first
    // get(), not here.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GoldCentrePresenter get() {
    // Providers are queried in a fixed order: model, view, then the four services. If any of them
    // throws, the partly built presenter becomes unreachable and nothing is returned.
    GoldCentrePresenter instance = newGoldCentrePresenter(modelProvider.get(), viewProvider.get());
    // These setters run only after the constructor has returned, so GoldCentrePresenter's
    // constructor sees these fields as null.
    GoldCentrePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoldCentrePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GoldCentrePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GoldCentrePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GoldCentrePresenterFactory create(
      javax.inject.Provider<MallModel> modelProvider,
      javax.inject.Provider<EditFieldView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new GoldCentrePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This creates the presenter through its constructor only; callers that use it directly must
   * inject the four fields themselves, or the fields stay null.
   */
  public static GoldCentrePresenter newGoldCentrePresenter(MallModel model, EditFieldView view) {
    return new GoldCentrePresenter(model, view);
  }
}
