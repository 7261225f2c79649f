/*
 * Sets four framework objects directly on an ImageSkinPresenter's fields.
 * ImageSkinPresenterFactory.get() calls them after construction, in the order error handler,
 * application, image loader, integration manager. Each call is a plain assignment and overwrites
 * the previous value.
 */
package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageSkinPresenterMembersInjector
  implements dagger.MembersInjector<ImageSkinPresenter>
{
  @Override
  public void injectMembers(ImageSkinPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectApplication(ImageSkinPresenter paramImageSkinPresenter, Application paramApplication)
  {
    paramImageSkinPresenter.application = paramApplication;
  }
  
  public static void injectImageLoader(ImageSkinPresenter paramImageSkinPresenter, com.jess.arms.http.imageloader.ImageLoader paramImageLoader)
  {
    paramImageSkinPresenter.imageLoader = paramImageLoader;
  }
  
  public static void injectIntegrationManager(ImageSkinPresenter paramImageSkinPresenter, com.jess.arms.integration.AppManager paramIntegrationManager)
  {
    // The method name says integration manager, but the value is stored in the field appManager.
    paramImageSkinPresenter.appManager = paramIntegrationManager;
  }
  
  public static void injectRxErrorHandler(ImageSkinPresenter paramImageSkinPresenter, RxErrorHandler paramRxErrorHandler)
  {
    // The RxErrorHandler lands in the presenter field errorHandler.
    paramImageSkinPresenter.errorHandler = paramRxErrorHandler;
  }
}
