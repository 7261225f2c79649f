/*
 * Creates a SearchNewIndexPresenter in two phases. get() first builds it through the constructor
 * with a HotSearchModel and HotSearchView taken from their providers. It then passes the new
 * object to the static methods of SearchNewIndexPresenterMembersInjector to set the error handler,
 * application, image loader and app manager. The providers are only stored when the factory is
 * made and are read again on every get(), and the constructor call inside newInstance runs each
 * time, so each call yields a new presenter object.
 */
package search.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import search.main.model.HotSearchModel;
import search.main.model.HotSearchView;

/**
 * Builds a SearchNewIndexPresenter from its model and view, then injects the shared presenter fields.
 */
public final class SearchNewIndexPresenterFactory implements Factory<SearchNewIndexPresenter> {
    /**
     * Supplies the first constructor argument; the provider named repository below supplies the
     * HotSearchView passed as the second.
     */
    private final Provider<HotSearchModel> model;
    private final Provider<HotSearchView> repository;

    /**
     * These four providers feed field assignment after construction, not the constructor.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * No provider is checked or called here; a null one fails with a NullPointerException only
     * when get() dereferences it.
     */
    public SearchNewIndexPresenterFactory(Provider<HotSearchModel> model,
                                          Provider<HotSearchView> repository,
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
     * Only wraps the constructor, so nothing is resolved until get() is called.
     */
    public static SearchNewIndexPresenterFactory create(Provider<HotSearchModel> model,
                                                        Provider<HotSearchView> repository,
                                                        Provider<RxErrorHandler> errorHandler,
                                                        Provider<Application> application,
                                                        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader,
                                                        Provider<com.jess.arms.integration.AppManager> appManager) {
        return new SearchNewIndexPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Builds the presenter without the four injected fields, so a caller using this directly must
     * set them through the injector methods itself.
     */
    public static SearchNewIndexPresenter newInstance(HotSearchModel model, HotSearchView repository) {
        return new SearchNewIndexPresenter(model, repository);
    }

    @Override
    public SearchNewIndexPresenter get() {
        // The constructor runs before any of the four fields below is assigned, so code inside it
        // cannot rely on them.
        SearchNewIndexPresenter instance = newInstance(model.get(), repository.get());
        SearchNewIndexPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        SearchNewIndexPresenterMembersInjector.injectApplication(instance, application.get());
        SearchNewIndexPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        SearchNewIndexPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
