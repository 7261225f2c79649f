/*
 * Builds a Widget23Presenter from six providers. The model and view contracts go into the
 * two-argument constructor. The error handler, Application, ImageLoader and AppManager are then
 * set on the new object through the static setters of Widget23PresenterMembersInjector. The
 * providers are kept for the factory's lifetime and queried again on every get, and the factory
 * holds no presenter of its own.
 */
package widget.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.Widget23ModelContract;
import widget.main.contract.Widget23ViewContract;

@SuppressWarnings("all")
public final class Widget23PresenterFactory implements dagger.internal.Factory<Widget23Presenter> {
    private final javax.inject.Provider<Widget23ModelContract> modelProvider;

    /**
     * Supplies the Widget23ViewContract that newInstance passes to the presenter as rootView.
     */
    private final javax.inject.Provider<Widget23ViewContract> repositoryProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Supplies the ImageLoader that injectCache stores in the presenter's imageLoader field.
     */
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public Widget23PresenterFactory(javax.inject.Provider<Widget23ModelContract> modelProvider, javax.inject.Provider<Widget23ViewContract> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call fetches all six values and constructs a new presenter. There are no null checks,
     * so whatever a provider returns is passed on unchanged.
     */
    @Override
    public Widget23Presenter get() {
        Widget23Presenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        // These fields are set only after the constructor returns, so code in the constructor
        // cannot rely on these four dependencies.
        Widget23PresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        Widget23PresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        Widget23PresenterMembersInjector.injectCache(instance, cacheProvider.get());
        Widget23PresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor: it only wraps the providers, and nothing is fetched
     * until get is called.
     */
    public static Widget23PresenterFactory create(javax.inject.Provider<Widget23ModelContract> modelProvider, javax.inject.Provider<Widget23ViewContract> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new Widget23PresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
    }

    public static Widget23Presenter newInstance(Widget23ModelContract model, Widget23ViewContract rootView) {
        return new Widget23Presenter(model, rootView);
    }
}
