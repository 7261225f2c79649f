/*
 * Supplies CircleManagerPresenter instances. get() asks the CircleModelMarker and CircleViewMarker
 * providers for the constructor arguments, then reads four more providers and hands their results
 * to CircleManagerPresenterMembersInjector to fill the presenter's fields. Each call yields a
 * separate presenter.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleModelMarker;
import circle.main.contract.CircleViewMarker;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleManagerPresenterFactory implements dagger.internal.Factory<CircleManagerPresenter> {
    private final javax.inject.Provider<CircleModelMarker> modelProvider;
    /**
     * Provides the CircleViewMarker used as the view argument of the presenter's constructor; it
     * is read once per get() call.
     */
    private final javax.inject.Provider<CircleViewMarker> repositoryProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public CircleManagerPresenterFactory(javax.inject.Provider<CircleModelMarker> modelProvider, javax.inject.Provider<CircleViewMarker> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as calling the constructor. The six providers must be passed in the order model, view,
     * error handler, Application, image loader, app manager.
     */
    public static CircleManagerPresenterFactory create(javax.inject.Provider<CircleModelMarker> modelProvider, javax.inject.Provider<CircleViewMarker> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CircleManagerPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Skips field injection: a presenter made here has no error handler, Application, image loader
     * or app manager until the injector methods set them.
     */
    public static CircleManagerPresenter newInstance(CircleModelMarker model, CircleViewMarker view) {
        return new CircleManagerPresenter(model, view);
    }

    @Override
    public CircleManagerPresenter get() {
        // Construction comes first and the field writes second, so the CircleManagerPresenter
        // constructor cannot see the four injected values yet.
        CircleManagerPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        CircleManagerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleManagerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CircleManagerPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // Each provider's get() runs exactly once per presenter. An exception from any of them
        // escapes get(), and the half-built instance is discarded.
        CircleManagerPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
