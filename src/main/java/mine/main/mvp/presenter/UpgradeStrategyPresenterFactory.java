/*
 * Makes UpgradeStrategyPresenter instances by constructor injection of a LevelModel and a
 * LevelView, then field injection of the RxErrorHandler, Application, ImageLoader and AppManager
 * through UpgradeStrategyPresenterMembersInjector. The factory stores six Providers and resolves
 * all of them on each get(), which therefore returns a new presenter every time. Whether the
 * services are shared between presenters depends on how the providers given to create() behave.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.LevelModel;
import mine.main.contract.LevelView;

public final class UpgradeStrategyPresenterFactory implements dagger.internal.Factory<UpgradeStrategyPresenter> {
  /**
   * The model and view providers supply the constructor, while the remaining four supply the
   * fields set after construction.
   */
  private final javax.inject.Provider<LevelModel> modelProvider;

  private final javax.inject.Provider<LevelView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public UpgradeStrategyPresenterFactory(
      javax.inject.Provider<LevelModel> modelProvider,
      javax.inject.Provider<LevelView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The providers are kept uninvoked and unchecked; a null provider leads to a
    // NullPointerException only when get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UpgradeStrategyPresenter get() {
    // The constructor receives only the model and the view, so it executes before any of the four
    // service fields is assigned.
    UpgradeStrategyPresenter instance = newUpgradeStrategyPresenter(modelProvider.get(), viewProvider.get());
    // The four setters follow in a fixed order; an exception from a provider drops the partly
    // injected presenter.
    UpgradeStrategyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UpgradeStrategyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UpgradeStrategyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UpgradeStrategyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static UpgradeStrategyPresenterFactory create(
      javax.inject.Provider<LevelModel> modelProvider,
      javax.inject.Provider<LevelView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new UpgradeStrategyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor-only path; callers using it directly get a presenter whose service fields stay
   * null until injected.
   */
  public static UpgradeStrategyPresenter newUpgradeStrategyPresenter(LevelModel model,
      LevelView view) {
    return new UpgradeStrategyPresenter(model, view);
  }
}
