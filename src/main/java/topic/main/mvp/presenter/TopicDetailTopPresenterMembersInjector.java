/*
 * Sets the four injected fields of a TopicDetailTopPresenter by direct assignment, so those fields
 * must be visible to this package. The factory calls these methods after the constructor, and
 * injectMembers itself assigns nothing.
 */
package topic.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicDetailTopPresenterMembersInjector implements dagger.MembersInjector<TopicDetailTopPresenter> {
  @Override
  public void injectMembers(TopicDetailTopPresenter instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * The errorHandler argument is stored in the field rxErrorHandler, so renaming that field means
   * changing this assignment too.
   */
  public static void injectErrorHandler(TopicDetailTopPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(TopicDetailTopPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TopicDetailTopPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TopicDetailTopPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
