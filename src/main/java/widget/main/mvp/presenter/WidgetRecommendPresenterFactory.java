/*
 * Creates WidgetRecommendPresenter instances. Each get pulls the model and view contracts from two
 * providers and calls the two-argument constructor. It then uses the static setters of
 * WidgetRecommendPresenterMembersInjector to attach the error handler, Application, ImageLoader
 * and AppManager. All six providers stay fixed after construction and are queried again on every
 * get, and the factory stores no presenter, so callers receive a new object each time.
 */
package widget.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.WidgetRecommendModelContract;
import widget.main.contract.WidgetRecommendViewContract;

@SuppressWarnings("all")
public final class WidgetRecommendPresenterFactory implements dagger.internal.Factory<WidgetRecommendPresenter> {
    private final javax.inject.Provider<WidgetRecommendModelContract> modelProvider;

    /**
     * Hands over the WidgetRecommendViewContract that newInstance passes as rootView.
     */
    private final javax.inject.Provider<WidgetRecommendViewContract> repositoryProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Hands over the ImageLoader that injectCache writes to imageLoader.
     */
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public WidgetRecommendPresenterFactory(javax.inject.Provider<WidgetRecommendModelContract> modelProvider, javax.inject.Provider<WidgetRecommendViewContract> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Fetches one value from each provider per call and builds a new presenter from them. No null
     * checks happen here; values are passed along as received.
     */
    @Override
    public WidgetRecommendPresenter get() {
        WidgetRecommendPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        // The four setters follow construction, so none of these fields is set while the
        // constructor runs.
        WidgetRecommendPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WidgetRecommendPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        WidgetRecommendPresenterMembersInjector.injectCache(instance, cacheProvider.get());
        WidgetRecommendPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor; it captures the providers and queries none of them
     * until get runs.
     */
    public static WidgetRecommendPresenterFactory create(javax.inject.Provider<WidgetRecommendModelContract> modelProvider, javax.inject.Provider<WidgetRecommendViewContract> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new WidgetRecommendPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
    }

    public static WidgetRecommendPresenter newInstance(WidgetRecommendModelContract model, WidgetRecommendViewContract rootView) {
        return new WidgetRecommendPresenter(model, rootView);
    }
}
