/*
 * Assigns four framework objects straight into a SelroZoSettingPresenter's fields.
 * SelroZoSettingPresenterFactory.get() calls the setters just after construction, in the order
 * error handler, application, image loader, integration manager. Each setter is a plain
 * assignment, so it replaces whatever the field held.
 */
package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelroZoSettingPresenterMembersInjector
  implements dagger.MembersInjector<SelroZoSettingPresenter>
{
  @Override
  public void injectMembers(SelroZoSettingPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectApplication(SelroZoSettingPresenter paramSelroZoSettingPresenter, Application paramApplication)
  {
    paramSelroZoSettingPresenter.application = paramApplication;
  }
  
  public static void injectImageLoader(SelroZoSettingPresenter paramSelroZoSettingPresenter, com.jess.arms.http.imageloader.ImageLoader paramImageLoader)
  {
    paramSelroZoSettingPresenter.imageLoader = paramImageLoader;
  }
  
  public static void injectIntegrationManager(SelroZoSettingPresenter paramSelroZoSettingPresenter, com.jess.arms.integration.AppManager paramIntegrationManager)
  {
    // The method name says integration manager, but the value goes into the field named
    // appManager.
    paramSelroZoSettingPresenter.appManager = paramIntegrationManager;
  }
  
  public static void injectRxErrorHandler(SelroZoSettingPresenter paramSelroZoSettingPresenter, RxErrorHandler paramRxErrorHandler)
  {
    // The RxErrorHandler is stored in the presenter field errorHandler.
    paramSelroZoSettingPresenter.errorHandler = paramRxErrorHandler;
  }
}
