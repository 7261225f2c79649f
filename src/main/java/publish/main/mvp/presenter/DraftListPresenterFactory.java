/*
 * Creates DraftListPresenter instances. get() reads the model and view contracts for the
 * constructor, then uses DraftListPresenterMembersInjector to set the error handler, application,
 * image loader and app manager. The six providers are set once by the constructor and kept as the
 * only state. Every get() builds and returns a new presenter.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import publish.main.contract.DraftListModelContract;
import publish.main.contract.DraftListViewContract;

public final  class DraftListPresenterFactory implements Factory<DraftListPresenter> {
	private final Provider<DraftListModelContract> modelProvider;
	/**
	 * Provides the view contract passed as the second constructor argument.
	 */
	private final Provider<DraftListViewContract> dataProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

	public DraftListPresenterFactory(Provider<DraftListModelContract> modelProvider, Provider<DraftListViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.dataProvider = dataProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static DraftListPresenterFactory create(Provider<DraftListModelContract> modelProvider, Provider<DraftListViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new DraftListPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Makes a presenter from model and view only; the four injected fields are left for the
	 * injector methods.
	 */
	public static DraftListPresenter newInstance(DraftListModelContract model, DraftListViewContract view) {
		return new DraftListPresenter(model ,  view);
	}

	@Override
	public DraftListPresenter get() {
		// Field injection follows construction, so the presenter's constructor sees mErrorHandler,
		// mApplication, mImageLoader and mAppManager still unset.
		DraftListPresenter instance = newInstance(modelProvider.get() ,dataProvider.get());
		// Each provider is asked once per get(), and its result is stored even if it is null.
		DraftListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		DraftListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
		DraftListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		DraftListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
