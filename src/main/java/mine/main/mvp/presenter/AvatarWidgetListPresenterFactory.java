/*
 * Builds one AvatarWidgetListPresenter per get() from six stored providers, with AvatarWidgetModel
 * and AvatarWidgetView as the constructor pair. The constructor and create() only keep the
 * providers. get() resolves model and view into newInstance, then resolves the error handler,
 * application, image loader and app manager and writes each one into the presenter through
 * AvatarWidgetListPresenterMembersInjector's static setters. The factory caches nothing, so
 * repeated get() calls yield separate presenters and call every provider again.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import javax.inject.Provider;
import mine.main.contract.AvatarWidgetModel;
import mine.main.contract.AvatarWidgetView;

/**
 * Each get() creates a new AvatarWidgetListPresenter. The constructor takes model and view, and
 * four more dependencies are set as fields afterwards.
 */
public final class AvatarWidgetListPresenterFactory implements Factory<AvatarWidgetListPresenter> {
  /**
   * get() calls this provider first, before viewProvider, because Java evaluates the newInstance
   * arguments left to right.
   */
  private final Provider<AvatarWidgetModel> modelProvider;

  private final Provider<AvatarWidgetView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is checked here. A null one fails with a NullPointerException only when get()
   * reaches its call.
   */
  public AvatarWidgetListPresenterFactory(Provider<AvatarWidgetModel> modelProvider, Provider<AvatarWidgetView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * If any provider throws, get() stops at that point: the later providers are not called and the
   * partly built presenter is dropped rather than returned.
   */
  @Override
  public AvatarWidgetListPresenter get() {
    // Model and view are fetched before the field providers. The four injected fields are still
    // unassigned while the constructor runs.
    AvatarWidgetListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These four lines fix the order in which their providers are called. Moving them around
    // changes that order but not the final field values, since each writes a different field.
    AvatarWidgetListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AvatarWidgetListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AvatarWidgetListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AvatarWidgetListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only. No provider is called until get().
   */
  public static AvatarWidgetListPresenterFactory create(Provider<AvatarWidgetModel> modelProvider, Provider<AvatarWidgetView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AvatarWidgetListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Proxies {@link AvatarWidgetListPresenter#AvatarWidgetListPresenter(AvatarWidgetModel, AvatarWidgetView)}.
   */
  public static AvatarWidgetListPresenter newInstance(AvatarWidgetModel model, AvatarWidgetView rootView) {
    // This path assigns none of the four injected fields, so a caller using newInstance directly
    // must invoke the static inject methods itself.
    return new AvatarWidgetListPresenter(model, rootView);
  }
}
