/*
 * Creates a new CircleListPresenter on each get() call. The CircleTrendModel and
 * CircleRecommendView providers feed the constructor; the error handler, Application, image loader
 * and app manager providers are then read and written into fields through
 * CircleListPresenterMembersInjector. Nothing is cached between calls.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleRecommendView;
import circle.main.contract.CircleTrendModel;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleListPresenterFactory implements dagger.internal.Factory<CircleListPresenter> {
    private final javax.inject.Provider<CircleTrendModel> modelProvider;
    /**
     * Supplies the CircleRecommendView that get() passes as the presenter's second constructor
     * argument.
     */
    private final javax.inject.Provider<CircleRecommendView> repositoryProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Only stores the providers. None is called here, so a null or failing provider shows up
     * later, when get() first uses it.
     */
    public CircleListPresenterFactory(javax.inject.Provider<CircleTrendModel> modelProvider, javax.inject.Provider<CircleRecommendView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CircleListPresenterFactory create(javax.inject.Provider<CircleTrendModel> modelProvider, javax.inject.Provider<CircleRecommendView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CircleListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs the constructor alone, so the four injected fields of the returned presenter stay unset
     * until the MembersInjector methods are called on it.
     */
    public static CircleListPresenter newInstance(CircleTrendModel model, CircleRecommendView view) {
        return new CircleListPresenter(model, view);
    }

    /**
     * The constructor runs before any field is written, so the presenter's constructor cannot use
     * the error handler, Application, image loader or app manager. If a provider throws midway,
     * the exception propagates and the partly filled presenter is never returned.
     */
    @Override
    public CircleListPresenter get() {
        CircleListPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        CircleListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CircleListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
