/*
 * Creates CirclePresenter objects. get() takes a SharedCircleModel and SharedCircleView from their
 * providers for the constructor, then reads the remaining four providers and stores their results
 * through CirclePresenterMembersInjector. There is no caching, so each get() returns its own
 * presenter.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.SharedCircleModel;
import circle.main.contract.SharedCircleView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CirclePresenterFactory implements dagger.internal.Factory<CirclePresenter> {
    private final javax.inject.Provider<SharedCircleModel> modelProvider;
    /**
     * Supplies the SharedCircleView used as the view argument of the presenter's constructor.
     */
    private final javax.inject.Provider<SharedCircleView> repositoryProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public CirclePresenterFactory(javax.inject.Provider<SharedCircleModel> modelProvider, javax.inject.Provider<SharedCircleView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Forwards all six providers to the constructor unchanged and in order; no provider is called
     * yet.
     */
    public static CirclePresenterFactory create(javax.inject.Provider<SharedCircleModel> modelProvider, javax.inject.Provider<SharedCircleView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CirclePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Yields a presenter whose four injected fields are still unset, since no injector method runs
     * here.
     */
    public static CirclePresenter newInstance(SharedCircleModel model, SharedCircleView view) {
        return new CirclePresenter(model, view);
    }

    @Override
    public CirclePresenter get() {
        // Constructor first, fields second. The CirclePresenter constructor therefore cannot rely
        // on the error handler, Application, image loader or app manager, and a provider that
        // throws in the steps below ends get() without returning this instance.
        CirclePresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        CirclePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CirclePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CirclePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // The field writes are independent; swapping their order would not change the resulting
        // presenter.
        CirclePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
