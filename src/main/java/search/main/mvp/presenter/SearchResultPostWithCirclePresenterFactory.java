/*
 * Creates a SearchResultPostWithCirclePresenter whenever get() is called. The constructor receives
 * a SearchMainModel and a SearchCircleTabView from two providers. The new object then gets its
 * error handler, application, image loader and app manager from four further providers, written
 * through the static methods of SearchResultPostWithCirclePresenterMembersInjector. Since the
 * factory stores providers rather than values, each call asks all six providers again and
 * constructs a separate presenter.
 */
package search.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import search.main.model.SearchCircleTabView;
import search.main.model.SearchMainModel;

/**
 * Builds a SearchResultPostWithCirclePresenter from its model and view, then injects the shared presenter fields.
 */
public final class SearchResultPostWithCirclePresenterFactory implements Factory<SearchResultPostWithCirclePresenter> {
    /**
     * Gives the SearchMainModel for the constructor; the provider named repository gives the
     * SearchCircleTabView second argument.
     */
    private final Provider<SearchMainModel> model;
    private final Provider<SearchCircleTabView> repository;

    /**
     * Consumed only after the constructor returns, to assign the presenter's four shared fields.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Only stores the providers; none is called or null-checked, so a null one fails with a
     * NullPointerException at get().
     */
    public SearchResultPostWithCirclePresenterFactory(Provider<SearchMainModel> model,
                                                      Provider<SearchCircleTabView> repository,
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
     * Static form of the constructor, also deferring every lookup to get().
     */
    public static SearchResultPostWithCirclePresenterFactory create(Provider<SearchMainModel> model,
                                                                    Provider<SearchCircleTabView> repository,
                                                                    Provider<RxErrorHandler> errorHandler,
                                                                    Provider<Application> application,
                                                                    Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader,
                                                                    Provider<com.jess.arms.integration.AppManager> appManager) {
        return new SearchResultPostWithCirclePresenterFactory(model, repository, errorHandler, application, imageLoader, appManager);
    }

    /**
     * The presenter built here lacks its four injected fields until the injector methods are
     * applied.
     */
    public static SearchResultPostWithCirclePresenter newInstance(SearchMainModel model, SearchCircleTabView repository) {
        return new SearchResultPostWithCirclePresenter(model, repository);
    }

    @Override
    public SearchResultPostWithCirclePresenter get() {
        // Because construction precedes the four field assignments below, the constructor sees
        // none of those values.
        SearchResultPostWithCirclePresenter instance = newInstance(model.get(), repository.get());
        SearchResultPostWithCirclePresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        SearchResultPostWithCirclePresenterMembersInjector.injectApplication(instance, application.get());
        SearchResultPostWithCirclePresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        SearchResultPostWithCirclePresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
