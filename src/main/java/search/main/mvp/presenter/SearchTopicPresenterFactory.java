/*
 * Supplies a new SearchTopicPresenter per get() call. The constructor receives a SearchTopicModel2
 * and a SearchTopicView from their providers. The error handler, application, image loader and app
 * manager are then assigned in sequence via SearchTopicPresenterMembersInjector. All six providers
 * are queried anew on every call, since the factory holds only the providers.
 */
package search.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import search.main.model.SearchTopicModel2;
import search.main.model.SearchTopicView;

/**
 * Builds a SearchTopicPresenter from its model and view, then injects the shared presenter fields.
 */
public final class SearchTopicPresenterFactory implements Factory<SearchTopicPresenter> {
    /**
     * First constructor argument; the repository provider holds the SearchTopicView that becomes
     * the second.
     */
    private final Provider<SearchTopicModel2> model;
    private final Provider<SearchTopicView> repository;

    /**
     * Used solely for the four fields set after construction.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Keeps the providers as given; a null one is only detected when get() calls it.
     */
    public SearchTopicPresenterFactory(Provider<SearchTopicModel2> model,
                                       Provider<SearchTopicView> repository,
                                       Provider<RxErrorHandler> errorHandler,
                                       Provider<Application> application,
                                       Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader,
                                       Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Wraps the constructor; no value is fetched here.
     */
    public static SearchTopicPresenterFactory create(Provider<SearchTopicModel2> model,
                                                     Provider<SearchTopicView> repository,
                                                     Provider<RxErrorHandler> errorHandler,
                                                     Provider<Application> application,
                                                     Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader,
                                                     Provider<com.jess.arms.integration.AppManager> appManager) {
        return new SearchTopicPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager);
    }

    /**
     * The presenter returned here still lacks its four framework fields, which get() adds
     * afterwards.
     */
    public static SearchTopicPresenter newInstance(SearchTopicModel2 model, SearchTopicView repository) {
        return new SearchTopicPresenter(model, repository);
    }

    @Override
    public SearchTopicPresenter get() {
        // The constructor finishes before the fields below are assigned, so it must not read them.
        SearchTopicPresenter instance = newInstance(model.get(), repository.get());
        SearchTopicPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        SearchTopicPresenterMembersInjector.injectApplication(instance, application.get());
        SearchTopicPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        SearchTopicPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
