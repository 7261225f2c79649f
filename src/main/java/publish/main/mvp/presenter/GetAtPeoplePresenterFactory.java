/*
 * Builds GetAtPeoplePresenter objects. Model and view contracts come from two providers and go
 * into the constructor. The error handler, application, image loader and app manager are then
 * assigned through GetAtPeoplePresenterMembersInjector. The providers are fixed at factory
 * creation and read on each get(), which returns a fresh presenter every time.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import publish.main.contract.GetAtPeopleModelContract;
import publish.main.contract.GetAtPeopleViewContract;

public final  class GetAtPeoplePresenterFactory implements Factory<GetAtPeoplePresenter> {
	private final Provider<GetAtPeopleModelContract> modelProvider;
	/**
	 * Supplies the view contract used as the presenter's second constructor argument.
	 */
	private final Provider<GetAtPeopleViewContract> dataProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

	public GetAtPeoplePresenterFactory(Provider<GetAtPeopleModelContract> modelProvider, Provider<GetAtPeopleViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.dataProvider = dataProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	/**
	 * Static shortcut that forwards the six providers unchanged to the constructor.
	 */
	public static GetAtPeoplePresenterFactory create(Provider<GetAtPeopleModelContract> modelProvider, Provider<GetAtPeopleViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new GetAtPeoplePresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Constructs the presenter without field injection. Anyone calling this directly must run the
	 * injector methods to set the four remaining fields.
	 */
	public static GetAtPeoplePresenter newInstance(GetAtPeopleModelContract model, GetAtPeopleViewContract view) {
		return new GetAtPeoplePresenter(model ,  view);
	}

	@Override
	public GetAtPeoplePresenter get() {
		// The constructor completes before the assignments below, so it cannot depend on the error
		// handler, application, image loader or app manager.
		GetAtPeoplePresenter instance = newInstance(modelProvider.get() ,dataProvider.get());
		// Provider results are stored exactly as returned, with no null check.
		GetAtPeoplePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		GetAtPeoplePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
		GetAtPeoplePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		GetAtPeoplePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
