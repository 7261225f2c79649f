/*
 * Supplies CustomTagsPresenter objects. The model and view contracts are passed to the
 * constructor, and the error handler, application, image loader and app manager are then injected
 * through CustomTagsPresenterMembersInjector. The six providers are stored at creation and
 * consulted on every get(). Each call therefore returns a separate presenter built from fresh
 * provider reads.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import publish.main.contract.CustomTagsModelContract;
import publish.main.contract.CustomTagsViewContract;

public final  class CustomTagsPresenterFactory implements Factory<CustomTagsPresenter> {
	private final Provider<CustomTagsModelContract> modelProvider;
	/**
	 * Provider of the view contract, the presenter's second constructor argument.
	 */
	private final Provider<CustomTagsViewContract> dataProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

	public CustomTagsPresenterFactory(Provider<CustomTagsModelContract> modelProvider, Provider<CustomTagsViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.dataProvider = dataProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static CustomTagsPresenterFactory create(Provider<CustomTagsModelContract> modelProvider, Provider<CustomTagsViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new CustomTagsPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Constructs a presenter with its two constructor arguments only; the error handler,
	 * application, image loader and app manager fields remain unset here.
	 */
	public static CustomTagsPresenter newInstance(CustomTagsModelContract model, CustomTagsViewContract view) {
		return new CustomTagsPresenter(model ,  view);
	}

	@Override
	public CustomTagsPresenter get() {
		// The constructor finishes before the four fields below are set, so nothing in it can use
		// them.
		CustomTagsPresenter instance = newInstance(modelProvider.get() ,dataProvider.get());
		// Values from the providers are stored as returned, without a null check.
		CustomTagsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		CustomTagsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
		CustomTagsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		CustomTagsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
