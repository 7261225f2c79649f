package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportActivityPresenterMembersInjector implements
    dagger.MembersInjector<ReportActivityPresenter> {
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

  public static void injectImageLoader(ReportActivityPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ReportActivityPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
