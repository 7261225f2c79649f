package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for the four fields ToolUseCourseDialogPresenter_Factory assigns after the
 * constructor. Direct field writes mean those fields must stay visible to this package.
 */
@SuppressWarnings("unchecked")
public final class ToolUseCourseDialogPresenter_MembersInjector implements d.b_2<ToolUseCourseDialogPresenter> {

  public static void  injectErrorHandler(ToolUseCourseDialogPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ToolUseCourseDialogPresenter instance, Application application) {
        instance.application = application;
  }

  public static void injectImageLoader(ToolUseCourseDialogPresenter instance, com.jess.arms.b.c.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ToolUseCourseDialogPresenter instance, com.jess.arms.integration.g_2 appManager) {
        instance.appManager = appManager;
  }

}
