/*
 * Sets the four framework members of a CompilePersonalInfoPresenter by writing its fields
 * directly, so those fields cannot be private to the presenter. Each static method sets one member
 * and passes the value through unchecked; a caller builds the presenter first, then calls them.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompilePersonalInfoPresenterInjector implements MembersInjector<CompilePersonalInfoPresenter> {
  /**
   * This throws on every call, so handing this object anywhere a generic MembersInjector is
   * expected fails at injection time.
   */
  @Override
  public void injectMembers(CompilePersonalInfoPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(CompilePersonalInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(CompilePersonalInfoPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CompilePersonalInfoPresenter instance,
      ImageLoader imageLoader) {
    // The ImageLoader is stored in the field named dataManager.
    instance.dataManager = imageLoader;
  }

  public static void injectAppManager(CompilePersonalInfoPresenter instance,
      AppManager activityStackManager) {
    instance.appManager = activityStackManager;
  }
}
