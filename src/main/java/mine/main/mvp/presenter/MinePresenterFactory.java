/*
 * Each get reads all six stored providers exactly once: the model and view first for the
 * constructor, then the four framework values in a fixed order. No presenter is cached, so every
 * call returns a new one, and a provider that throws stops the call before anything is returned.
 * The providers cannot change after construction.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.MineNotifyModel;
import mine.main.contract.NotifyView;

/**
 * Builds MinePresenter objects from a MineNotifyModel and a NotifyView, then sets four fields
 * through MinePresenterInjector.
 */
public final class MinePresenterFactory implements dagger.internal.Factory<MinePresenter> {
  private final Provider<MineNotifyModel> modelProvider;

  /**
   * The name says model, but the type is NotifyView, the presenter's second constructor argument.
   */
  private final Provider<NotifyView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MinePresenterFactory(Provider<MineNotifyModel> modelProvider,
      Provider<NotifyView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MinePresenter get() {
    // The constructor runs before any injected field exists, so the presenter cannot rely on the
    // error handler, application, image loader or app manager during construction.
    MinePresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // Uses MinePresenterInjector, and the order here, error handler, application, image loader,
    // app manager, is the order in which those fields become set.
    MinePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenterInjector.injectApplication(instance, applicationProvider.get());
    MinePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Duplicates the public constructor, returning a new factory each call without checking any
   * provider for null.
   */
  public static MinePresenterFactory create(Provider<MineNotifyModel> modelProvider,
      Provider<NotifyView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A presenter built only through this method never receives the four injected values.
   */
  public static MinePresenter newInstance(MineNotifyModel model, NotifyView secondModel) {
    return new MinePresenter(model, secondModel);
  }
}
