/*
 * Produces a new SearchUserPresenter each time get() runs. The constructor receives a
 * SearchUserModel2 and a SearchUserView taken from their providers. The error handler,
 * application, image loader and app manager follow, assigned through
 * SearchUserPresenterMembersInjector. The factory retains only providers, so every call fetches
 * all six values again.
 */
package search.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import search.main.model.SearchUserModel2;
import search.main.model.SearchUserView;

/**
 * Builds a SearchUserPresenter from its model and view, then injects the shared presenter fields.
 */
public final class SearchUserPresenterFactory implements Factory<SearchUserPresenter> {
    /**
     * Source of the first constructor argument; the repository provider is the source of the
     * SearchUserView second argument.
     */
    private final Provider<SearchUserModel2> model;
    private final Provider<SearchUserView> repository;

    /**
     * These four only fill fields after the presenter exists.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Providers are stored without validation; a null one throws a NullPointerException once get()
     * calls it.
     */
    public SearchUserPresenterFactory(Provider<SearchUserModel2> model,
                                      Provider<SearchUserView> repository,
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
     * Simply calls the constructor; no provider is consulted.
     */
    public static SearchUserPresenterFactory create(Provider<SearchUserModel2> model,
                                                    Provider<SearchUserView> repository,
                                                    Provider<RxErrorHandler> errorHandler,
                                                    Provider<Application> application,
                                                    Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader,
                                                    Provider<com.jess.arms.integration.AppManager> appManager) {
        return new SearchUserPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Yields a presenter whose four shared fields are unset until the injector methods run.
     */
    public static SearchUserPresenter newInstance(SearchUserModel2 model, SearchUserView repository) {
        return new SearchUserPresenter(model, repository);
    }

    @Override
    public SearchUserPresenter get() {
        // Fields assigned below are still unset during the constructor, so it cannot depend on
        // them.
        SearchUserPresenter instance = newInstance(model.get(), repository.get());
        SearchUserPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        SearchUserPresenterMembersInjector.injectApplication(instance, application.get());
        SearchUserPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        SearchUserPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
