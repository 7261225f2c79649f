/*
 * Fills the four framework fields of a ToolUseCourseDialogPresenter by direct assignment, one
 * static method for each field. ToolUseCourseDialogPresenter_Factory.get() calls all four
 * immediately after construction.
 */
package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class ToolUseCourseDialogPresenter_MembersInjector implements dagger.MembersInjector<ToolUseCourseDialogPresenter> {
  @Override
  public void injectMembers(ToolUseCourseDialogPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }


  /**
   * Nothing is checked before assignment, so null is stored as is, and a repeated call on the same
   * instance replaces the prior value.
   */
  public static void  injectErrorHandler(ToolUseCourseDialogPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ToolUseCourseDialogPresenter instance, Application application) {
        instance.application = application;
  }

  public static void injectImageLoader(ToolUseCourseDialogPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ToolUseCourseDialogPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
  }

}
