/*
 * Constructs CompilePersonalInfoPresenter objects from an EditUserInfoModel and an
 * EditUserInfoView, then fills four framework fields through the static methods of
 * CompilePersonalInfoPresenterInjector. Each get asks every one of the six providers once and
 * returns a new presenter. The providers stay fixed for the factory's lifetime, so any change in
 * what they yield shows up only in presenters built later.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.EditUserInfoModel;
import mine.main.contract.EditUserInfoView;

public final class CompilePersonalInfoPresenterFactory implements dagger.internal.Factory<CompilePersonalInfoPresenter> {
  private final Provider<EditUserInfoModel> modelProvider;

  /**
   * Holds the EditUserInfoView provider; its result is the presenter's second constructor
   * argument.
   */
  private final Provider<EditUserInfoView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CompilePersonalInfoPresenterFactory(Provider<EditUserInfoModel> modelProvider,
      Provider<EditUserInfoView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CompilePersonalInfoPresenter get() {
    // A NullPointerException is raised here if either provider field is null, before any presenter
    // is built.
    CompilePersonalInfoPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // Field setting runs after the constructor.
    CompilePersonalInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // This call, and the two after it, uses CompilePersonalInfoPresenterInjector, the class the
    // error-handler call above also uses.
    CompilePersonalInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    CompilePersonalInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CompilePersonalInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // At this point all four framework values have been written, in the order error handler,
    // application, image loader, app manager.
    return instance;
  }

  /**
   * Static twin of the constructor, returning a new factory on every call, with no checks on the
   * six providers.
   */
  public static CompilePersonalInfoPresenterFactory create(
      Provider<EditUserInfoModel> modelProvider, Provider<EditUserInfoView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CompilePersonalInfoPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter with its two constructor arguments only; the four injector calls in get
   * are not made here.
   */
  public static CompilePersonalInfoPresenter newInstance(EditUserInfoModel model,
      EditUserInfoView secondModel) {
    return new CompilePersonalInfoPresenter(model, secondModel);
  }
}
