package publish.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import publish.main.contract.TopicListModelContract;
import publish.main.contract.TopicListViewContract;

/**
 * Creates a new presenter on each get(); instances are never cached or shared.
 */
public final  class TopicListPresenterFactory implements Factory<TopicListPresenter> {
	private final Provider<TopicListModelContract> modelProvider;
	private final Provider<TopicListViewContract> dataProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

	/**
	 * Stores the providers without calling them; resolution waits for get().
	 */
	public TopicListPresenterFactory(Provider<TopicListModelContract> modelProvider, Provider<TopicListViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.dataProvider = dataProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static TopicListPresenterFactory create(Provider<TopicListModelContract> modelProvider, Provider<TopicListViewContract> dataProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new TopicListPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Constructor only: the four injected fields keep their defaults until the caller assigns
	 * them.
	 */
	public static TopicListPresenter newInstance(TopicListModelContract model, TopicListViewContract view) {
		return new TopicListPresenter(model ,  view);
	}

	@Override
	public TopicListPresenter get() {
		// The model and view reach the constructor, while the other fields are set only after it
		// returns, so the constructor sees them unset.
		TopicListPresenter instance = newInstance(modelProvider.get() ,dataProvider.get());
		// There is no members injector for this presenter, so the fields are set here, in the same
		// order as the other presenters' factories set theirs.
		instance.errorHandler = errorHandlerProvider.get();
		instance.application = applicationProvider.get();
		instance.imageLoader = imageLoaderProvider.get();
		instance.appManager = appManagerProvider.get();
		return instance;
	}
}
