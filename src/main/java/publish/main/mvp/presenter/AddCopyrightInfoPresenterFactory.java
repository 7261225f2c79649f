/*
 * Builds AddCopyrightInfoPresenter objects from six providers: the model and view contracts go
 * into the constructor, then the error handler, application, image loader and app manager are
 * assigned through the static methods of AddCopyrightInfoPresenterMembersInjector. The providers
 * are stored once when the factory is created and read on every get() call. Each call therefore
 * produces a new presenter, and its four injected fields are set only after its constructor has
 * returned.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import publish.main.contract.AddCopyrightModelContract;
import publish.main.contract.AddCopyrightViewContract;

public final  class AddCopyrightInfoPresenterFactory implements Factory<AddCopyrightInfoPresenter> {
	private final Provider<AddCopyrightModelContract> modelProvider;
	/**
	 * Supplies the view contract, which becomes the presenter's second constructor argument.
	 */
	private final Provider<AddCopyrightViewContract> dataProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

	public AddCopyrightInfoPresenterFactory(Provider<AddCopyrightModelContract> modelProvider, Provider<AddCopyrightViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.dataProvider = dataProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static AddCopyrightInfoPresenterFactory create(Provider<AddCopyrightModelContract> modelProvider, Provider<AddCopyrightViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new AddCopyrightInfoPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Constructs the presenter from model and view only. A caller that uses this directly gets
	 * none of the four injected fields unless it also calls the injector methods.
	 */
	public static AddCopyrightInfoPresenter newInstance(AddCopyrightModelContract model, AddCopyrightViewContract view) {
		return new AddCopyrightInfoPresenter(model ,  view);
	}

	@Override
	public AddCopyrightInfoPresenter get() {
		// The constructor runs before any of the assignments below, so code inside it sees the
		// four injected fields still unset.
		AddCopyrightInfoPresenter instance = newInstance(modelProvider.get() ,dataProvider.get());
		// Each provider is asked for a value once per get(), and the result is stored without a
		// null check.
		AddCopyrightInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		AddCopyrightInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
		AddCopyrightInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		AddCopyrightInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
