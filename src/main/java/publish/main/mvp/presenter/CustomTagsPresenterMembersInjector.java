/*
 * One static setter per field writes a CustomTagsPresenter's mErrorHandler, mApplication,
 * mImageLoader and mAppManager. CustomTagsPresenterFactory.get() calls all of them after building
 * the presenter.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class CustomTagsPresenterMembersInjector implements dagger.MembersInjector<CustomTagsPresenter> {
  @Override
  public void injectMembers(CustomTagsPresenter instance) {
    // Fields are set through the static inject methods below.
  }


	public static void injectAppManager(CustomTagsPresenter instance, com.jess.arms.integration.AppManager appManager) {
		// Because this assigns the field directly, the field has to remain visible from this
		// package or the injector no longer compiles.
		instance.mAppManager = appManager;
	}

	public static void injectApplication(CustomTagsPresenter instance, Application application) {
		instance.mApplication = application;
	}

	public static void injectImageLoader(CustomTagsPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
		instance.mImageLoader = imageLoader;
	}

	public static void injectErrorHandler(CustomTagsPresenter instance, RxErrorHandler errorHandler) {
		instance.mErrorHandler = errorHandler;
	}
}
