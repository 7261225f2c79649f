/*
 * Sets four framework members of a PersonalizedContentPresenter by assigning its fields directly,
 * so those fields must be reachable from this package. PersonalizedContentPresenterFactory.get()
 * calls these after construction, in the order error handler, application, image loader, app
 * manager, with values stored unchecked.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalizedContentPresenterInjector implements MembersInjector<PersonalizedContentPresenter> {
  /**
   * This throws on every call, so the object cannot serve as a generic MembersInjector.
   */
  @Override
  public void injectMembers(PersonalizedContentPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(PersonalizedContentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(PersonalizedContentPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PersonalizedContentPresenter instance,
      ImageLoader imageLoader) {
    // The ImageLoader is kept in the imageLoader field.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PersonalizedContentPresenter instance,
      AppManager activityStackManager) {
    instance.appManager = activityStackManager;
  }
}
