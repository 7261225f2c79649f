/*
 * Builds PublishSentencePresenter objects. The model and view contracts from two providers are
 * passed to the constructor, and PublishSentencePresenterMembersInjector then fills the error
 * handler, application, image loader and app manager. All six providers are captured when the
 * factory is created and queried again on every get(). Each call therefore returns a newly
 * constructed and injected presenter.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import publish.main.contract.PublishSentenceModelContract;
import publish.main.contract.PublishSentenceViewContract;

public final  class PublishSentencePresenterFactory implements Factory<PublishSentencePresenter> {
	private final Provider<PublishSentenceModelContract> modelProvider;
	/**
	 * Supplies the view contract, which becomes the second constructor argument.
	 */
	private final Provider<PublishSentenceViewContract> dataProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

	public PublishSentencePresenterFactory(Provider<PublishSentenceModelContract> modelProvider, Provider<PublishSentenceViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.dataProvider = dataProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static PublishSentencePresenterFactory create(Provider<PublishSentenceModelContract> modelProvider, Provider<PublishSentenceViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new PublishSentencePresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Constructs the presenter from its two constructor arguments only. The fields errorHandler,
	 * application, imageLoader and appManager are set only when the injector methods are called
	 * afterwards.
	 */
	public static PublishSentencePresenter newInstance(PublishSentenceModelContract model, PublishSentenceViewContract view) {
		return new PublishSentencePresenter(model ,  view);
	}

	@Override
	public PublishSentencePresenter get() {
		// The constructor runs before these fields are assigned, so it sees errorHandler,
		// application, imageLoader and appManager still unset.
		PublishSentencePresenter instance = newInstance(modelProvider.get() ,dataProvider.get());
		// Each provider is read once per get(), and its value is stored with no null check.
		PublishSentencePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		PublishSentencePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
		PublishSentencePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		PublishSentencePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
