/*
 * Static setters that assign an ArticlePublishPresenter's mErrorHandler, mApplication,
 * mImageLoader and mAppManager fields directly. ArticlePublishPresenterFactory.get() calls all
 * four just after constructing the presenter.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class ArticlePublishPresenterMembersInjector implements dagger.MembersInjector<ArticlePublishPresenter> {
  @Override
  public void injectMembers(ArticlePublishPresenter instance) {
    // Fields are set through the static inject methods below.
  }


	public static void injectAppManager(ArticlePublishPresenter instance, com.jess.arms.integration.AppManager appManager) {
		// A direct field write like this compiles only while the target field stays visible from
		// this package, so narrowing that field's access breaks the injector.
		instance.mAppManager = appManager;
	}

	public static void injectApplication(ArticlePublishPresenter instance, Application application) {
		instance.mApplication = application;
	}

	public static void injectImageLoader(ArticlePublishPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
		instance.mImageLoader = imageLoader;
	}

	public static void injectErrorHandler(ArticlePublishPresenter instance, RxErrorHandler errorHandler) {
		instance.mErrorHandler = errorHandler;
	}
}
