/*
 * Supplies WidgetRecomPresenter objects. On each get it reads the model and view contracts from
 * their providers and passes them to the two-argument constructor. Through
 * WidgetRecomPresenterMembersInjector it then sets the error handler, Application, ImageLoader and
 * AppManager. The providers are fixed when the factory is made, and the factory keeps no presenter
 * between calls, so every get returns a new one.
 */
package widget.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.WidgetRecomModelContract;
import widget.main.contract.WidgetRecomViewContract;

@SuppressWarnings("all")
public final class WidgetRecomPresenterFactory implements dagger.internal.Factory<WidgetRecomPresenter> {
    private final javax.inject.Provider<WidgetRecomModelContract> modelProvider;

    /**
     * Yields the WidgetRecomViewContract that newInstance forwards as rootView.
     */
    private final javax.inject.Provider<WidgetRecomViewContract> repositoryProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Yields the ImageLoader that ends up in the presenter's imageLoader field.
     */
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public WidgetRecomPresenterFactory(javax.inject.Provider<WidgetRecomModelContract> modelProvider, javax.inject.Provider<WidgetRecomViewContract> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Calls each provider once and constructs a fresh presenter. Provider results go through
     * unchecked, so a null reaches the presenter as null.
     */
    @Override
    public WidgetRecomPresenter get() {
        WidgetRecomPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        // Because these setters run after the constructor, the constructor cannot use the four
        // injected fields.
        WidgetRecomPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WidgetRecomPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        WidgetRecomPresenterMembersInjector.injectCache(instance, cacheProvider.get());
        WidgetRecomPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor: it stores the providers and defers every fetch to get.
     */
    public static WidgetRecomPresenterFactory create(javax.inject.Provider<WidgetRecomModelContract> modelProvider, javax.inject.Provider<WidgetRecomViewContract> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new WidgetRecomPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
    }

    public static WidgetRecomPresenter newInstance(WidgetRecomModelContract model, WidgetRecomViewContract rootView) {
        return new WidgetRecomPresenter(model, rootView);
    }
}
