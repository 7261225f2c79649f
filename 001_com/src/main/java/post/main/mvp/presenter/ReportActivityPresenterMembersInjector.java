package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportActivityPresenterMembersInjector implements
    d.b_2<ReportActivityPresenter> {
  /**
   * No checks are made: null is stored as is, and a repeat call overwrites. These writes need the
   * presenter fields to be visible within this package.
   */
  public static void injectRxErrorHandler(ReportActivityPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(ReportActivityPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ReportActivityPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ReportActivityPresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
