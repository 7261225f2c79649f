/*
 * Assigns four framework objects straight into an AlbumSkinPresenter's fields.
 * AlbumSkinPresenterFactory.get() calls the setters in the order error handler, application, image
 * loader, integration manager, all after construction. Each setter is a plain assignment, so it
 * replaces any earlier value with what it is given.
 */
package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumSkinPresenterMembersInjector
  implements dagger.MembersInjector<AlbumSkinPresenter>
{
  @Override
  public void injectMembers(AlbumSkinPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectApplication(AlbumSkinPresenter paramAlbumSkinPresenter, Application paramApplication)
  {
    paramAlbumSkinPresenter.application = paramApplication;
  }
  
  public static void injectImageLoader(AlbumSkinPresenter paramAlbumSkinPresenter, com.jess.arms.http.imageloader.ImageLoader paramImageLoader)
  {
    paramAlbumSkinPresenter.imageLoader = paramImageLoader;
  }
  
  public static void injectIntegrationManager(AlbumSkinPresenter paramAlbumSkinPresenter, com.jess.arms.integration.AppManager paramIntegrationManager)
  {
    // The method name says integration manager, but the value is stored in the field appManager.
    paramAlbumSkinPresenter.appManager = paramIntegrationManager;
  }
  
  public static void injectRxErrorHandler(AlbumSkinPresenter paramAlbumSkinPresenter, RxErrorHandler paramRxErrorHandler)
  {
    // The RxErrorHandler goes into the presenter field named errorHandler.
    paramAlbumSkinPresenter.errorHandler = paramRxErrorHandler;
  }
}
