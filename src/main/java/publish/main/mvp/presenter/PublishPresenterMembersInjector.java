/*
 * Static setters that write a PublishPresenter's mErrorHandler, mApplication, mImageLoader and
 * mAppManager fields. PublishPresenterFactory.get() applies all four after constructing the
 * presenter.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class PublishPresenterMembersInjector implements dagger.MembersInjector<PublishPresenter> {
  @Override
  public void injectMembers(PublishPresenter instance) {
    // Fields are set through the static inject methods below.
  }


	public static void injectAppManager(PublishPresenter instance, com.jess.arms.integration.AppManager appManager) {
		// Direct assignment means the field must stay visible from this package for this method to
		// compile.
		instance.mAppManager = appManager;
	}

	public static void injectApplication(PublishPresenter instance, Application application) {
		instance.mApplication = application;
	}

	public static void injectImageLoader(PublishPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
		instance.mImageLoader = imageLoader;
	}

	public static void injectErrorHandler(PublishPresenter instance, RxErrorHandler errorHandler) {
		instance.mErrorHandler = errorHandler;
	}
}
