package publish.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter writes one presenter field directly, so those fields must stay visible to this
 * package.
 */
public final  class AddCopyrightInfoPresenterMembersInjector implements d.b_2<AddCopyrightInfoPresenter> {

	/**
	 * The value is stored in lifecycleCallbacks; no field named appManager is written.
	 */
	public static void injectAppManager(AddCopyrightInfoPresenter instance, com.jess.arms.integration.g_2 appManager) {
		instance.lifecycleCallbacks = appManager;
	}

	public static void injectApplication(AddCopyrightInfoPresenter instance, Application application) {
		instance.application = application;
	}

	public static void injectImageLoader(AddCopyrightInfoPresenter instance, com.jess.arms.b.c.b_2 cache) {
		instance.cache = cache;
	}

	public static void injectErrorHandler(AddCopyrightInfoPresenter instance, RxErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}
}
