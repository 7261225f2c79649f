/*
 * Static setters for the four field-injected dependencies of a MineAlbumPresenter. The factory
 * invokes each one right after building the presenter, and each is a direct assignment that needs
 * the field visible from this package.
 */
package album.main.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineAlbumPresenterMembersInjector implements MembersInjector<MineAlbumPresenter> {
  @Override
  public void injectMembers(MineAlbumPresenter instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectErrorHandler(MineAlbumPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MineAlbumPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MineAlbumPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The AppManager is written into the field named repositoryManager, so that field's type has to
   * accept an AppManager.
   */
  public static void injectAppManager(MineAlbumPresenter instance,
      AppManager appManager) {
    instance.repositoryManager = appManager;
  }
}
