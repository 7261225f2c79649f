package publish.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The setters write presenter fields directly, so those fields must stay visible to this package.
 */
public final  class PublishSentencePresenterMembersInjector implements d.b_2<PublishSentencePresenter> {

	/**
	 * No null check is made; a null argument replaces the field.
	 */
	public static void injectAppManager(PublishSentencePresenter instance, com.jess.arms.integration.g_2 appManager) {
		instance.appManager = appManager;
	}

	public static void injectApplication(PublishSentencePresenter instance, Application application) {
		instance.application = application;
	}

	public static void injectImageLoader(PublishSentencePresenter instance, com.jess.arms.b.c.b_2 imageLoader) {
		instance.imageLoader = imageLoader;
	}

	public static void injectErrorHandler(PublishSentencePresenter instance, RxErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}
}
