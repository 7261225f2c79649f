package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.EditUserInfoModel;
import mine.main.contract.EditUserInfoView;

/**
 * Builds CompilePersonalInfoPresenter objects from an EditUserInfoModel and an EditUserInfoView,
 * then sets four fields.
 */
public final class CompilePersonalInfoPresenterFactory implements d.c.b_2<CompilePersonalInfoPresenter> {
  private final a_2<EditUserInfoModel> modelProvider;

  private final a_2<EditUserInfoView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  /**
   * Providers are kept as given with no check; a null one fails only inside get().
   */
  public CompilePersonalInfoPresenterFactory(a_2<EditUserInfoModel> modelProvider,
      a_2<EditUserInfoView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CompilePersonalInfoPresenter get() {
    // Every call constructs a new presenter and asks all six providers again.
    CompilePersonalInfoPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // Field setting goes through CompilePersonalInfoPresenter_Injector, not a class named like the
    // other MembersInjector classes, and runs after the constructor.
    CompilePersonalInfoPresenter_Injector.injectErrorHandler(instance, errorHandlerProvider.get());
    CompilePersonalInfoPresenter_Injector.injectApplication(instance, applicationProvider.get());
    CompilePersonalInfoPresenter_Injector.injectImageLoader(instance, imageLoaderProvider.get());
    CompilePersonalInfoPresenter_Injector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CompilePersonalInfoPresenterFactory create(
      a_2<EditUserInfoModel> modelProvider, a_2<EditUserInfoView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new CompilePersonalInfoPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the constructor runs here; the injected fields stay unset unless get() is used.
   */
  public static CompilePersonalInfoPresenter newInstance(EditUserInfoModel model,
      EditUserInfoView secondModel) {
    return new CompilePersonalInfoPresenter(model, secondModel);
  }
}
