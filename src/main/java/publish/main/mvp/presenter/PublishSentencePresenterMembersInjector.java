/*
 * Assigns a PublishSentencePresenter's errorHandler, application, imageLoader and appManager
 * fields through one static method each. Unlike the other presenters, these field names carry no m
 * prefix. PublishSentencePresenterFactory.get() calls the methods right after construction.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class PublishSentencePresenterMembersInjector implements dagger.MembersInjector<PublishSentencePresenter> {
  @Override
  public void injectMembers(PublishSentencePresenter instance) {
    // Fields are set through the static inject methods below.
  }


	public static void injectAppManager(PublishSentencePresenter instance, com.jess.arms.integration.AppManager appManager) {
		// This writes the field directly, so it must stay accessible from this package or the
		// injector fails to compile.
		instance.appManager = appManager;
	}

	public static void injectApplication(PublishSentencePresenter instance, Application application) {
		instance.application = application;
	}

	public static void injectImageLoader(PublishSentencePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
		instance.imageLoader = imageLoader;
	}

	public static void injectErrorHandler(PublishSentencePresenter instance, RxErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}
}
