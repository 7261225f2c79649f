/*
 * Writes four dependencies straight into an ArticleEditPresenter's fields, one static method per
 * field. ArticleEditPresenterFactory.get() calls them right after the presenter is built.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class ArticleEditPresenterMembersInjector implements dagger.MembersInjector<ArticleEditPresenter> {
  @Override
  public void injectMembers(ArticleEditPresenter instance) {
    // Fields are set through the static inject methods below.
  }


	public static void injectAppManager(ArticleEditPresenter instance, com.jess.arms.integration.AppManager appManager) {
		// The app manager goes into the field lifecycleCallbacks and the image loader into cache.
		// Each assignment compiles only while its field stays visible from this package.
		instance.lifecycleCallbacks = appManager;
	}

	public static void injectApplication(ArticleEditPresenter instance, Application application) {
		instance.application = application;
	}

	public static void injectImageLoader(ArticleEditPresenter instance, com.jess.arms.http.imageloader.ImageLoader cache) {
		instance.cache = cache;
	}

	public static void injectErrorHandler(ArticleEditPresenter instance, RxErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}
}
