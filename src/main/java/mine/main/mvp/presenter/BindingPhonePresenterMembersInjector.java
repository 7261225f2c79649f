/*
 * Assigns the four framework fields on a BindingPhonePresenter, with one static method for each.
 * The assignments do no checking, so null is stored as is and a second call replaces the first
 * value. injectMembers is not a working path because it throws UnsupportedOperationException.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindingPhonePresenterMembersInjector implements dagger.MembersInjector<BindingPhonePresenter> {
  @Override
  public void injectMembers(BindingPhonePresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectAppManager(BindingPhonePresenter instance,
      AppManager appManager) {
    // A direct field write, which requires appManager to be accessible from
    // mine.main.mvp.presenter.
    instance.appManager = appManager;
  }

  public static void injectApplication(BindingPhonePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(BindingPhonePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(BindingPhonePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
