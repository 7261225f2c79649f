/*
 * Builds an EditHiddenImageStep1Presenter for Dagger from six providers. get constructs the
 * presenter with its model and view contracts, then sets the error handler, application, image
 * loader and app manager fields in that order through the members injector. create mirrors the
 * public constructor, and newInstance returns a presenter with only the constructor arguments
 * filled, leaving the four injected fields to the caller.
 */
package jalroZa.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import jalroZa.main.contract.EditHiddenImageStep1ModelContract;
import jalroZa.main.contract.EditHiddenImageStep1ViewContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditHiddenImageStep1PresenterFactory implements Factory<EditHiddenImageStep1Presenter> {
  /**
   * The model and view providers feed the constructor; the other four providers feed field
   * injection after it.
   */
  private final Provider<EditHiddenImageStep1ModelContract> modelProvider;

  private final Provider<EditHiddenImageStep1ViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditHiddenImageStep1PresenterFactory(
      Provider<EditHiddenImageStep1ModelContract> modelProvider,
      Provider<EditHiddenImageStep1ViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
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
  public EditHiddenImageStep1Presenter get() {
    // The model is fetched before the view; every get asks all six providers again and returns a
    // fresh presenter, so any sharing of these objects comes from provider scoping.
    EditHiddenImageStep1Presenter instance = newInstance(modelProvider.get(), viewProvider.get());
    EditHiddenImageStep1PresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EditHiddenImageStep1PresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    EditHiddenImageStep1PresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EditHiddenImageStep1PresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static EditHiddenImageStep1PresenterFactory create(
      Provider<EditHiddenImageStep1ModelContract> modelProvider,
      Provider<EditHiddenImageStep1ViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditHiddenImageStep1PresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Used by get; called alone it sets only what the presenter constructor sets and none of the
   * four injected fields.
   */
  public static EditHiddenImageStep1Presenter newInstance(
      EditHiddenImageStep1ModelContract model, EditHiddenImageStep1ViewContract view) {
    return new EditHiddenImageStep1Presenter(model, view);
  }
}
