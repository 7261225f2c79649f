package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.LevelModel;
import mine.main.contract.LevelView;

/**
 * Builds a new UpgradeStrategyPresenter on every get() call, drawing once from each of the six
 * providers. No presenter is cached between calls.
 */
public final class UpgradeStrategyPresenterFactory implements d.c.b_2<UpgradeStrategyPresenter> {
  private final f.a.a_2<LevelModel> modelProvider;

  private final f.a.a_2<LevelView> viewProvider;

  private final f.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final f.a.a_2<Application> applicationProvider;

  private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

  public UpgradeStrategyPresenterFactory(
      f.a.a_2<LevelModel> modelProvider,
      f.a.a_2<LevelView> viewProvider,
      f.a.a_2<RxErrorHandler> errorHandlerProvider,
      f.a.a_2<Application> applicationProvider,
      f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
      f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UpgradeStrategyPresenter get() {
    // The constructor gets only the model and view. The error handler, application, image loader
    // and app manager are set afterwards, so the constructor cannot use them.
    UpgradeStrategyPresenter instance = newUpgradeStrategyPresenter(modelProvider.get(), viewProvider.get());
    // Fields are injected in this fixed order, and each provider result is stored unchecked. Any
    // provider exception leaves the presenter unreturned.
    UpgradeStrategyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UpgradeStrategyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UpgradeStrategyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UpgradeStrategyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static UpgradeStrategyPresenterFactory create(
      f.a.a_2<LevelModel> modelProvider,
      f.a.a_2<LevelView> viewProvider,
      f.a.a_2<RxErrorHandler> errorHandlerProvider,
      f.a.a_2<Application> applicationProvider,
      f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
      f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
    return new UpgradeStrategyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A presenter built only here keeps its four injected fields unset.
   */
  public static UpgradeStrategyPresenter newUpgradeStrategyPresenter(LevelModel model,
      LevelView view) {
    return new UpgradeStrategyPresenter(model, view);
  }
}
