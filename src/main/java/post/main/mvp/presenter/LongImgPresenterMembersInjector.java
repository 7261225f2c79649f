/*
 * Provides static setters that store the four framework objects straight into a LongImgPresenter's
 * errorHandler, application, imageLoader and appManager fields. LongImgPresenterFactory.get()
 * calls each of them right after constructing the presenter.
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LongImgPresenterMembersInjector implements dagger.MembersInjector<LongImgPresenter> {
  @Override
  public void injectMembers(LongImgPresenter instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * Assigns unconditionally. A repeated call replaces the earlier value, and a null argument
   * leaves the field null.
   */
  public static void injectRxErrorHandler(LongImgPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(LongImgPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LongImgPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LongImgPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
