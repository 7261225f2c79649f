/*
 * Creates ArticlePublishPresenter objects by combining constructor and field injection. The model
 * and view contracts are passed to the constructor, and the error handler, application, image
 * loader and app manager are then set through ArticlePublishPresenterMembersInjector. The six
 * providers are fixed when the factory is created. Every get() asks each provider for a value and
 * returns a newly built presenter.
 */
package publish.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import publish.main.contract.ArticlePublishModelContract;
import publish.main.contract.ArticlePublishViewContract;

public final  class ArticlePublishPresenterFactory implements Factory<ArticlePublishPresenter> {
	private final Provider<ArticlePublishModelContract> modelProvider;
	/**
	 * Provider for the view contract, used as the second constructor argument.
	 */
	private final Provider<ArticlePublishViewContract> dataProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

	public ArticlePublishPresenterFactory(Provider<ArticlePublishModelContract> modelProvider, Provider<ArticlePublishViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.dataProvider = dataProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static ArticlePublishPresenterFactory create(Provider<ArticlePublishModelContract> modelProvider, Provider<ArticlePublishViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new ArticlePublishPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Builds a presenter without the four injected fields. Callers outside get() must apply the
	 * injector methods themselves for those fields to be set.
	 */
	public static ArticlePublishPresenter newInstance(ArticlePublishModelContract model, ArticlePublishViewContract view) {
		return new ArticlePublishPresenter(model ,  view);
	}

	@Override
	public ArticlePublishPresenter get() {
		// Construction comes before the field assignments, so the presenter's constructor sees
		// mErrorHandler, mApplication, mImageLoader and mAppManager still unset.
		ArticlePublishPresenter instance = newInstance(modelProvider.get() ,dataProvider.get());
		// Whatever each provider returns, null included, is stored as is.
		ArticlePublishPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		ArticlePublishPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
		ArticlePublishPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		ArticlePublishPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
