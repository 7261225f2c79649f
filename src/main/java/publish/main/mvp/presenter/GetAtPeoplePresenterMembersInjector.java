/*
 * Sets a GetAtPeoplePresenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields,
 * one static method each. GetAtPeoplePresenterFactory.get() calls them right after construction.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class GetAtPeoplePresenterMembersInjector implements dagger.MembersInjector<GetAtPeoplePresenter> {
  @Override
  public void injectMembers(GetAtPeoplePresenter instance) {
    // Fields are set through the static inject methods below.
  }


	public static void injectAppManager(GetAtPeoplePresenter instance, com.jess.arms.integration.AppManager appManager) {
		// The direct write compiles only while the target field remains accessible from this
		// package.
		instance.mAppManager = appManager;
	}

	public static void injectApplication(GetAtPeoplePresenter instance, Application application) {
		instance.mApplication = application;
	}

	public static void injectImageLoader(GetAtPeoplePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
		instance.mImageLoader = imageLoader;
	}

	public static void injectErrorHandler(GetAtPeoplePresenter instance, RxErrorHandler errorHandler) {
		instance.mErrorHandler = errorHandler;
	}
}
