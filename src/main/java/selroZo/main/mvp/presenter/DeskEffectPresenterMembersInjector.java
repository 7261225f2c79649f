/*
 * Writes four framework objects into a DeskEffectPresenter by direct field assignment.
 * DeskEffectPresenterFactory.get() calls these right after construction, in the order error
 * handler, application, image loader, integration manager. A later call to any setter overwrites
 * the value stored earlier.
 */
package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeskEffectPresenterMembersInjector
  implements dagger.MembersInjector<DeskEffectPresenter>
{
  @Override
  public void injectMembers(DeskEffectPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectApplication(DeskEffectPresenter paramDeskEffectPresenter, Application paramApplication)
  {
    paramDeskEffectPresenter.application = paramApplication;
  }
  
  public static void injectImageLoader(DeskEffectPresenter paramDeskEffectPresenter, com.jess.arms.http.imageloader.ImageLoader paramImageLoader)
  {
    paramDeskEffectPresenter.imageLoader = paramImageLoader;
  }
  
  public static void injectIntegrationManager(DeskEffectPresenter paramDeskEffectPresenter, com.jess.arms.integration.AppManager paramIntegrationManager)
  {
    // The method name says integration manager, but the AppManager value lands in the field
    // appManager.
    paramDeskEffectPresenter.appManager = paramIntegrationManager;
  }
  
  public static void injectRxErrorHandler(DeskEffectPresenter paramDeskEffectPresenter, RxErrorHandler paramRxErrorHandler)
  {
    // The RxErrorHandler is stored in the presenter field errorHandler.
    paramDeskEffectPresenter.errorHandler = paramRxErrorHandler;
  }
}
