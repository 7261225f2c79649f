package topic.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one field directly, with no null check, overwriting any value already there.
 * The factory calls them right after construction, in the order declared here.
 */
public final class TopicFragmentPresenterMembersInjector implements d.b_2<TopicFragmentPresenter> {
  public static void injectErrorHandler(TopicFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(TopicFragmentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TopicFragmentPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TopicFragmentPresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
