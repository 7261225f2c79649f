/*
 * Produces PublishPresenter instances. The model and view contracts from their providers are
 * handed to the constructor, and PublishPresenterMembersInjector then sets the error handler,
 * application, image loader and app manager. The six providers are stored once and read anew on
 * every get(). Each call hands back a new presenter.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import publish.main.contract.PublishModelContract;
import publish.main.contract.PublishViewContract;

public final  class PublishPresenterFactory implements Factory<PublishPresenter> {
	private final Provider<PublishModelContract> modelProvider;
	/**
	 * Provider of the view contract, given to the constructor as its second argument.
	 */
	private final Provider<PublishViewContract> dataProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

	public PublishPresenterFactory(Provider<PublishModelContract> modelProvider, Provider<PublishViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.dataProvider = dataProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static PublishPresenterFactory create(Provider<PublishModelContract> modelProvider, Provider<PublishViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new PublishPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Creates a presenter from model and view alone; its four injected fields stay unset until the
	 * injector methods run.
	 */
	public static PublishPresenter newInstance(PublishModelContract model, PublishViewContract view) {
		return new PublishPresenter(model ,  view);
	}

	@Override
	public PublishPresenter get() {
		// Construction happens first, so inside its constructor the presenter cannot use the
		// fields injected on the following lines.
		PublishPresenter instance = newInstance(modelProvider.get() ,dataProvider.get());
		// The values provided are stored without a null check.
		PublishPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		PublishPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
		PublishPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		PublishPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
