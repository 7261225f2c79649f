/*
 * Assembles ArticleEditPresenter instances. get() pulls a model and a view contract from their
 * providers for the constructor, then fills in the error handler, application, image loader and
 * app manager through ArticleEditPresenterMembersInjector. The only state is the six providers,
 * set once by the constructor. Nothing is cached between get() calls, so each call yields a fresh
 * presenter.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import publish.main.contract.ArticleEditModelContract;
import publish.main.contract.ArticleEditViewContract;

public final  class ArticleEditPresenterFactory implements Factory<ArticleEditPresenter> {
	private final Provider<ArticleEditModelContract> modelProvider;
	/**
	 * Holds the provider of the view contract; its value is the second constructor argument.
	 */
	private final Provider<ArticleEditViewContract> dataProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

	public ArticleEditPresenterFactory(Provider<ArticleEditModelContract> modelProvider, Provider<ArticleEditViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.dataProvider = dataProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	/**
	 * Static entry point that forwards to the constructor, keeping the same argument order.
	 */
	public static ArticleEditPresenterFactory create(Provider<ArticleEditModelContract> modelProvider, Provider<ArticleEditViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new ArticleEditPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Builds the presenter with only its two constructor arguments; the four injected fields stay
	 * unset until the injector methods are applied.
	 */
	public static ArticleEditPresenter newInstance(ArticleEditModelContract model, ArticleEditViewContract view) {
		return new ArticleEditPresenter(model ,  view);
	}

	@Override
	public ArticleEditPresenter get() {
		ArticleEditPresenter instance = newInstance(modelProvider.get() ,dataProvider.get());
		// These assignments come after construction, so the presenter's constructor cannot rely on
		// the error handler, application, image loader or app manager.
		ArticleEditPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		ArticleEditPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
		ArticleEditPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		ArticleEditPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
