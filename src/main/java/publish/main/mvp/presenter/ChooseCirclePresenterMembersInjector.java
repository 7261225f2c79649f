/*
 * Assigns the error handler, application, image loader and app manager of a ChooseCirclePresenter
 * through one static method each. ChooseCirclePresenterFactory.get() invokes them after
 * construction.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class ChooseCirclePresenterMembersInjector implements dagger.MembersInjector<ChooseCirclePresenter> {
  @Override
  public void injectMembers(ChooseCirclePresenter instance) {
    // Fields are set through the static inject methods below.
  }


	public static void injectAppManager(ChooseCirclePresenter instance, com.jess.arms.integration.AppManager appManager) {
		// These writes reach the presenter's fields directly, so each field must stay accessible
		// from this package for the injector to compile.
		instance.mAppManager = appManager;
	}

	public static void injectApplication(ChooseCirclePresenter instance, Application application) {
		instance.mApplication = application;
	}

	public static void injectImageLoader(ChooseCirclePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
		instance.mImageLoader = imageLoader;
	}

	public static void injectErrorHandler(ChooseCirclePresenter instance, RxErrorHandler errorHandler) {
		instance.mErrorHandler = errorHandler;
	}
}
