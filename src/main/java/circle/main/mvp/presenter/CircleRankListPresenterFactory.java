/*
 * Produces CircleRankListPresenter objects from a RankModel and RankView, then fills in the error
 * handler, Application, image loader and app manager through
 * CircleRankListPresenterMembersInjector. The six providers are captured once and queried again on
 * every get(), which always builds a new presenter.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.RankModel;
import circle.main.contract.RankView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleRankListPresenterFactory implements dagger.internal.Factory<CircleRankListPresenter> {
    private final javax.inject.Provider<RankModel> modelProvider;
    /**
     * Delivers the RankView passed as the presenter's second constructor argument.
     */
    private final javax.inject.Provider<RankView> repositoryProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Holds the providers unchecked; a null one fails with a NullPointerException only when get()
     * reaches it.
     */
    public CircleRankListPresenterFactory(javax.inject.Provider<RankModel> modelProvider, javax.inject.Provider<RankView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CircleRankListPresenterFactory create(javax.inject.Provider<RankModel> modelProvider, javax.inject.Provider<RankView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CircleRankListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructs without field injection, leaving the four injected fields unset for the caller to
     * fill.
     */
    public static CircleRankListPresenter newInstance(RankModel model, RankView view) {
        return new CircleRankListPresenter(model, view);
    }

    @Override
    public CircleRankListPresenter get() {
        // The presenter is built before the four writes below, so CircleRankListPresenter's
        // constructor must not use those fields. An exception from any provider aborts get(), and
        // the instance is not returned.
        CircleRankListPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        CircleRankListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleRankListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CircleRankListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // Each of the four writes sets a different field, so their order has no effect on the
        // returned presenter.
        CircleRankListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
