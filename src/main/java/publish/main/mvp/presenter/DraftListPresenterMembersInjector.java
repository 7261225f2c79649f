/*
 * Static methods that each write one of a DraftListPresenter's mErrorHandler, mApplication,
 * mImageLoader and mAppManager fields. DraftListPresenterFactory.get() calls them once the
 * presenter is constructed.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class DraftListPresenterMembersInjector implements dagger.MembersInjector<DraftListPresenter> {
  @Override
  public void injectMembers(DraftListPresenter instance) {
    // Fields are set through the static inject methods below.
  }


	public static void injectAppManager(DraftListPresenter instance, com.jess.arms.integration.AppManager appManager) {
		// Writing the field directly requires it to stay visible from this package; narrowing its
		// access stops this from compiling.
		instance.mAppManager = appManager;
	}

	public static void injectApplication(DraftListPresenter instance, Application application) {
		instance.mApplication = application;
	}

	public static void injectImageLoader(DraftListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
		instance.mImageLoader = imageLoader;
	}

	public static void injectErrorHandler(DraftListPresenter instance, RxErrorHandler errorHandler) {
		instance.mErrorHandler = errorHandler;
	}
}
