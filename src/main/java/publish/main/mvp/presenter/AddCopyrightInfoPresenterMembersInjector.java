/*
 * Static setters that write an error handler, application, image loader and app manager straight
 * into an AddCopyrightInfoPresenter's fields. The presenter factory calls them one after another,
 * right after construction.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class AddCopyrightInfoPresenterMembersInjector implements dagger.MembersInjector<AddCopyrightInfoPresenter> {
  @Override
  public void injectMembers(AddCopyrightInfoPresenter instance) {
    // Fields are set through the static inject methods below.
  }


	public static void injectAppManager(AddCopyrightInfoPresenter instance, com.jess.arms.integration.AppManager appManager) {
		// The app manager lands in the field named lifecycleCallbacks, and the image loader lands
		// in cache. Each write compiles only while its field stays visible from this package.
		instance.lifecycleCallbacks = appManager;
	}

	public static void injectApplication(AddCopyrightInfoPresenter instance, Application application) {
		instance.application = application;
	}

	public static void injectImageLoader(AddCopyrightInfoPresenter instance, com.jess.arms.http.imageloader.ImageLoader cache) {
		instance.cache = cache;
	}

	public static void injectErrorHandler(AddCopyrightInfoPresenter instance, RxErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}
}
