/*
 * Creates a SearchNewResultPresenter in two steps. get() first calls the constructor with a
 * SearchTabModel and a SearchTabView read from their providers. It then sets the error handler,
 * application, image loader and app manager through the static methods of
 * SearchNewResultPresenterMembersInjector, in that order. The factory keeps only the providers,
 * asking each of them for a value again on every get(), and it builds a new presenter object each
 * time.
 */
package search.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import search.main.model.SearchTabModel;
import search.main.model.SearchTabView;

/**
 * Builds a SearchNewResultPresenter from its model and view, then injects the shared presenter fields.
 */
public final class SearchNewResultPresenterFactory implements Factory<SearchNewResultPresenter> {
    /**
     * Provides the first constructor argument; the provider called repository provides the
     * SearchTabView given as the second.
     */
    private final Provider<SearchTabModel> model;
    private final Provider<SearchTabView> repository;

    /**
     * The remaining providers are used only for the fields assigned after the constructor returns.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Providers are stored unchecked; a null one is not noticed until get() calls it and throws a
     * NullPointerException.
     */
    public SearchNewResultPresenterFactory(Provider<SearchTabModel> model,
                                           Provider<SearchTabView> repository,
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
     * Static shortcut for the constructor; no provider is asked for a value here.
     */
    public static SearchNewResultPresenterFactory create(Provider<SearchTabModel> model,
                                                         Provider<SearchTabView> repository,
                                                         Provider<RxErrorHandler> errorHandler,
                                                         Provider<Application> application,
                                                         Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader,
                                                         Provider<com.jess.arms.integration.AppManager> appManager) {
        return new SearchNewResultPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager);
    }

    /**
     * The result has its four framework fields unset; only get() goes on to assign them.
     */
    public static SearchNewResultPresenter newInstance(SearchTabModel model, SearchTabView repository) {
        return new SearchNewResultPresenter(model, repository);
    }

    @Override
    public SearchNewResultPresenter get() {
        // Construction comes first, so the constructor body runs while the four fields below are
        // still unassigned.
        SearchNewResultPresenter instance = newInstance(model.get(), repository.get());
        SearchNewResultPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        SearchNewResultPresenterMembersInjector.injectApplication(instance, application.get());
        SearchNewResultPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        SearchNewResultPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
