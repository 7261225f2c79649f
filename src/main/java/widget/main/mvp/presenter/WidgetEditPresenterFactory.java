/*
 * Produces WidgetEditPresenter instances. It constructs each one from the model and view contracts
 * supplied by two providers, then fills in the error handler, Application, ImageLoader and
 * AppManager through WidgetEditPresenterMembersInjector. The six providers are held unchanged and
 * queried on every get, so each call yields a new presenter. Unlike its sibling presenters, this
 * one receives the error handler in a field called rxErrorHandler.
 */
package widget.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.WidgetEditModelContract;
import widget.main.contract.WidgetEditViewContract;

@SuppressWarnings("all")
public final class WidgetEditPresenterFactory implements dagger.internal.Factory<WidgetEditPresenter> {
    private final javax.inject.Provider<WidgetEditModelContract> modelProvider;

    /**
     * Gives the WidgetEditViewContract that newInstance passes on as rootView.
     */
    private final javax.inject.Provider<WidgetEditViewContract> repositoryProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Gives the ImageLoader that injectCache places in imageLoader.
     */
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public WidgetEditPresenterFactory(javax.inject.Provider<WidgetEditModelContract> modelProvider, javax.inject.Provider<WidgetEditViewContract> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Queries all six providers once per call and returns a newly built presenter. Nothing is
     * checked for null on the way.
     */
    @Override
    public WidgetEditPresenter get() {
        WidgetEditPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        // Assignment follows construction, so the constructor cannot depend on these four fields
        // already being set.
        WidgetEditPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WidgetEditPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        WidgetEditPresenterMembersInjector.injectCache(instance, cacheProvider.get());
        WidgetEditPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Wraps the providers without calling any of them; fetching waits until get.
     */
    public static WidgetEditPresenterFactory create(javax.inject.Provider<WidgetEditModelContract> modelProvider, javax.inject.Provider<WidgetEditViewContract> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new WidgetEditPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
    }

    public static WidgetEditPresenter newInstance(WidgetEditModelContract model, WidgetEditViewContract rootView) {
        return new WidgetEditPresenter(model, rootView);
    }
}
