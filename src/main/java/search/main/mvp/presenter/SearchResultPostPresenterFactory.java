/*
 * Builds a new SearchResultPostPresenter on every get() call. The constructor receives a
 * SearchPostModel and a SearchPostView taken from their providers. The error handler, application,
 * image loader and app manager are then written into the object through
 * SearchResultPostPresenterMembersInjector. The providers are kept as given and queried again on
 * each call rather than once when the factory is created.
 */
package search.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import search.main.model.SearchPostModel;
import search.main.model.SearchPostView;

/**
 * Builds a SearchResultPostPresenter from its model and view, then injects the shared presenter fields.
 */
public final class SearchResultPostPresenterFactory implements Factory<SearchResultPostPresenter> {
    /**
     * Feeds the constructor's first parameter; the provider named repository feeds the
     * SearchPostView second parameter.
     */
    private final Provider<SearchPostModel> model;
    private final Provider<SearchPostView> repository;

    /**
     * These providers are read only after construction, for the four assigned fields.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Accepts providers without checks; a null one breaks only later, when get() invokes it.
     */
    public SearchResultPostPresenterFactory(Provider<SearchPostModel> model,
                                            Provider<SearchPostView> repository,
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
     * Delegates to the constructor and resolves nothing.
     */
    public static SearchResultPostPresenterFactory create(Provider<SearchPostModel> model,
                                                          Provider<SearchPostView> repository,
                                                          Provider<RxErrorHandler> errorHandler,
                                                          Provider<Application> application,
                                                          Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader,
                                                          Provider<com.jess.arms.integration.AppManager> appManager) {
        return new SearchResultPostPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Returns a presenter whose four framework fields are still unassigned; get() is what assigns
     * them.
     */
    public static SearchResultPostPresenter newInstance(SearchPostModel model, SearchPostView repository) {
        return new SearchResultPostPresenter(model, repository);
    }

    @Override
    public SearchResultPostPresenter get() {
        // The constructor completes before the four assignments below, so it cannot use those
        // fields.
        SearchResultPostPresenter instance = newInstance(model.get(), repository.get());
        SearchResultPostPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        SearchResultPostPresenterMembersInjector.injectApplication(instance, application.get());
        SearchResultPostPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        SearchResultPostPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
