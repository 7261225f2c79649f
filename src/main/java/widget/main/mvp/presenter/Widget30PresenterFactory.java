/*
 * Creates Widget30Presenter objects. get pulls the model and view contracts from their providers
 * and passes them to the constructor. It then hands the error handler, Application, ImageLoader
 * and AppManager to the static setters in Widget30PresenterMembersInjector. All six providers are
 * fixed at construction and asked again on every get, so each call returns a fresh presenter built
 * from whatever the providers give at that moment.
 */
package widget.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.Widget30ModelContract;
import widget.main.contract.Widget30ViewContract;

@SuppressWarnings("all")
public final class Widget30PresenterFactory implements dagger.internal.Factory<Widget30Presenter> {
    private final javax.inject.Provider<Widget30ModelContract> modelProvider;

    /**
     * Provides the Widget30ViewContract that newInstance receives as rootView.
     */
    private final javax.inject.Provider<Widget30ViewContract> repositoryProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Provides the ImageLoader that injectCache writes into imageLoader.
     */
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public Widget30PresenterFactory(javax.inject.Provider<Widget30ModelContract> modelProvider, javax.inject.Provider<Widget30ViewContract> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Fetches each provider once per call and builds a new presenter. Values are forwarded without
     * null checks.
     */
    @Override
    public Widget30Presenter get() {
        Widget30Presenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        // The setters run after construction, so the presenter's constructor sees these four
        // fields unset.
        Widget30PresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        Widget30PresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        Widget30PresenterMembersInjector.injectCache(instance, cacheProvider.get());
        Widget30PresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; no provider is queried until get is called.
     */
    public static Widget30PresenterFactory create(javax.inject.Provider<Widget30ModelContract> modelProvider, javax.inject.Provider<Widget30ViewContract> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new Widget30PresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
    }

    public static Widget30Presenter newInstance(Widget30ModelContract model, Widget30ViewContract rootView) {
        return new Widget30Presenter(model, rootView);
    }
}
