/*
 * Produces a SearchResultCirclePresenter on each get() call. The constructor receives a
 * SearchCircleModel and a SearchCircleView fetched from two providers. Four more values are then
 * fetched and written into the new object through SearchResultCirclePresenterMembersInjector: the
 * error handler, the application, the image loader and the app manager. Because only providers are
 * held, every value is requested again on each call, and each call constructs a separate presenter
 * object.
 */
package search.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import search.main.model.SearchCircleModel;
import search.main.model.SearchCircleView;

/**
 * Builds a SearchResultCirclePresenter from its model and view, then injects the shared presenter fields.
 */
public final class SearchResultCirclePresenterFactory implements Factory<SearchResultCirclePresenter> {
    /**
     * Yields the model for the constructor; the repository provider yields the SearchCircleView
     * that is its second argument.
     */
    private final Provider<SearchCircleModel> model;
    private final Provider<SearchCircleView> repository;

    /**
     * Used after construction to fill the presenter's fields, never passed to the constructor.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Nothing is validated or resolved here; a null provider surfaces as a NullPointerException
     * inside get().
     */
    public SearchResultCirclePresenterFactory(Provider<SearchCircleModel> model,
                                              Provider<SearchCircleView> repository,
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
     * Same as the constructor; resolution is deferred to get().
     */
    public static SearchResultCirclePresenterFactory create(Provider<SearchCircleModel> model,
                                                            Provider<SearchCircleView> repository,
                                                            Provider<RxErrorHandler> errorHandler,
                                                            Provider<Application> application,
                                                            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader,
                                                            Provider<com.jess.arms.integration.AppManager> appManager) {
        return new SearchResultCirclePresenterFactory(model, repository, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Leaves the four injected fields unset; callers outside get() must assign them with the
     * injector methods.
     */
    public static SearchResultCirclePresenter newInstance(SearchCircleModel model, SearchCircleView repository) {
        return new SearchResultCirclePresenter(model, repository);
    }

    @Override
    public SearchResultCirclePresenter get() {
        // The fields set below are not yet assigned while the constructor runs, so the constructor
        // must not depend on them.
        SearchResultCirclePresenter instance = newInstance(model.get(), repository.get());
        SearchResultCirclePresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        SearchResultCirclePresenterMembersInjector.injectApplication(instance, application.get());
        SearchResultCirclePresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        SearchResultCirclePresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
