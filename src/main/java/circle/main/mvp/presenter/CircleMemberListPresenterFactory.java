/*
 * Makes CircleMemberListPresenter instances from a CircleSearchModel and CircleSearchView, then
 * completes them with an error handler, Application, image loader and app manager written through
 * CircleMemberListPresenterMembersInjector. Every provider is held from construction and read on
 * each get(), and no presenter is reused.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleSearchModel;
import circle.main.contract.CircleSearchView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleMemberListPresenterFactory implements dagger.internal.Factory<CircleMemberListPresenter> {
    private final javax.inject.Provider<CircleSearchModel> modelProvider;
    /**
     * Source of the CircleSearchView passed to the presenter as its view; the presenter receives
     * it through the constructor rather than a field.
     */
    private final javax.inject.Provider<CircleSearchView> repositoryProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public CircleMemberListPresenterFactory(javax.inject.Provider<CircleSearchModel> modelProvider, javax.inject.Provider<CircleSearchView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Thin wrapper around the constructor that keeps the same argument order and adds no
     * validation or caching.
     */
    public static CircleMemberListPresenterFactory create(javax.inject.Provider<CircleSearchModel> modelProvider, javax.inject.Provider<CircleSearchView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CircleMemberListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter without its four injected fields, which stay unset until the
     * MembersInjector methods are applied.
     */
    public static CircleMemberListPresenter newInstance(CircleSearchModel model, CircleSearchView view) {
        return new CircleMemberListPresenter(model, view);
    }

    @Override
    public CircleMemberListPresenter get() {
        // The constructor is called before any field write, so nothing in
        // CircleMemberListPresenter's constructor may use the error handler, Application, image
        // loader or app manager.
        CircleMemberListPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        CircleMemberListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleMemberListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CircleMemberListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // Last of the four writes. Each write touches a different field, so their order does not
        // change the finished presenter, and a provider exception anywhere escapes get().
        CircleMemberListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
