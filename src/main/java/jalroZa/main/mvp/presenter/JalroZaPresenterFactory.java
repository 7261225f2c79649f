/*
 * Builds a JalroZaPresenter for Dagger from six providers. get constructs it with the model and
 * view contracts, then sets the error handler, application, image loader and app manager fields in
 * that order through JalroZaPresenterMembersInjector. create mirrors the constructor, and
 * newInstance fills only the constructor arguments, leaving the four injected fields to the
 * caller.
 */
package jalroZa.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import jalroZa.main.contract.JalroZaModelContract;
import jalroZa.main.contract.JalroZaViewContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JalroZaPresenterFactory implements Factory<JalroZaPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four feed field injection
   * afterwards.
   */
  private final Provider<JalroZaModelContract> modelProvider;

  private final Provider<JalroZaViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public JalroZaPresenterFactory(Provider<JalroZaModelContract> modelProvider,
      Provider<JalroZaViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public JalroZaPresenter get() {
    // The model is fetched before the view; each get queries all six providers again and returns a
    // new presenter, so sharing depends on provider scoping.
    JalroZaPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    JalroZaPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    JalroZaPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    JalroZaPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JalroZaPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static JalroZaPresenterFactory create(Provider<JalroZaModelContract> modelProvider,
      Provider<JalroZaViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new JalroZaPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Used by get; called alone it leaves the four injected fields unset by this class.
   */
  public static JalroZaPresenter newInstance(JalroZaModelContract model, JalroZaViewContract view) {
    return new JalroZaPresenter(model, view);
  }
}
