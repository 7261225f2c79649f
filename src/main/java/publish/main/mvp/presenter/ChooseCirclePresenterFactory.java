/*
 * Produces ChooseCirclePresenter instances. The model and view contracts from two providers go
 * into the constructor, and then ChooseCirclePresenterMembersInjector sets the error handler,
 * application, image loader and app manager on the new object. The providers are captured once at
 * factory creation and read again on each get(). No presenter is kept, so every call returns a new
 * one.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import publish.main.contract.ChooseCircleModelContract;
import publish.main.contract.ChooseCircleViewContract;

public final  class ChooseCirclePresenterFactory implements Factory<ChooseCirclePresenter> {
	private final Provider<ChooseCircleModelContract> modelProvider;
	/**
	 * Provides the view contract that get() hands to the presenter as its second constructor
	 * argument.
	 */
	private final Provider<ChooseCircleViewContract> dataProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

	public ChooseCirclePresenterFactory(Provider<ChooseCircleModelContract> modelProvider, Provider<ChooseCircleViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.dataProvider = dataProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	/**
	 * Static factory method that delegates to the constructor with the same six providers.
	 */
	public static ChooseCirclePresenterFactory create(Provider<ChooseCircleModelContract> modelProvider, Provider<ChooseCircleViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new ChooseCirclePresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Returns a presenter built from model and view alone. Its four injected fields are filled
	 * only if the injector methods are called afterwards, as get() does.
	 */
	public static ChooseCirclePresenter newInstance(ChooseCircleModelContract model, ChooseCircleViewContract view) {
		return new ChooseCirclePresenter(model ,  view);
	}

	@Override
	public ChooseCirclePresenter get() {
		// The presenter exists before any field is injected, so its constructor must not depend on
		// mErrorHandler, mApplication, mImageLoader or mAppManager.
		ChooseCirclePresenter instance = newInstance(modelProvider.get() ,dataProvider.get());
		// Each provider is read once per call, and its value is assigned without any null check.
		ChooseCirclePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		ChooseCirclePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
		ChooseCirclePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		ChooseCirclePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
