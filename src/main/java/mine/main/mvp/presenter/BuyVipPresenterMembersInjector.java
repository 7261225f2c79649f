/*
 * Passes four framework objects into a BuyVipPresenter through its setters. This differs from its
 * sibling injectors, which assign fields directly, so whatever those setters do runs on every
 * injection. injectMembers throws UnsupportedOperationException, leaving the static methods as the
 * only working path.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyVipPresenterMembersInjector implements dagger.MembersInjector<BuyVipPresenter> {
  @Override
  public void injectMembers(BuyVipPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectAppManager(BuyVipPresenter instance, AppManager appManager) {
    // Goes through setAppManager rather than a field write, so any extra work in that setter
    // happens here too.
    instance.setAppManager(appManager);
  }

  public static void injectApplication(BuyVipPresenter instance, Application application) {
    instance.setApplication(application);
  }

  public static void injectErrorHandler(BuyVipPresenter instance, RxErrorHandler rxErrorHandler) {
    // The parameter is named rxErrorHandler, and it reaches the presenter through
    // setRxErrorHandler, not through a field called errorHandler.
    instance.setRxErrorHandler(rxErrorHandler);
  }

  public static void injectImageLoader(BuyVipPresenter instance, ImageLoader imageLoader) {
    instance.setImageLoader(imageLoader);
  }
}
