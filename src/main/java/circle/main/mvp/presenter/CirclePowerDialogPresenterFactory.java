/*
 * Builds CirclePowerDialogPresenter objects for the dependency graph from a GiftModel and
 * GiftView. It then writes the error handler, Application, image loader and app manager into them
 * through CirclePowerDialogPresenterMembersInjector. The six providers are fixed at construction,
 * and each get() produces a new presenter.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.GiftModel;
import circle.main.contract.GiftView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CirclePowerDialogPresenterFactory implements dagger.internal.Factory<CirclePowerDialogPresenter> {
    private final javax.inject.Provider<GiftModel> modelProvider;
    /**
     * Yields the GiftView handed to the presenter constructor as its second argument.
     */
    private final javax.inject.Provider<GiftView> repositoryProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Stores providers without calling them; any failure of a provider, including a null provider,
     * appears only when get() runs.
     */
    public CirclePowerDialogPresenterFactory(javax.inject.Provider<GiftModel> modelProvider, javax.inject.Provider<GiftView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CirclePowerDialogPresenterFactory create(javax.inject.Provider<GiftModel> modelProvider, javax.inject.Provider<GiftView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CirclePowerDialogPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor only, so the returned presenter lacks the four field-injected dependencies.
     */
    public static CirclePowerDialogPresenter newInstance(GiftModel model, GiftView view) {
        return new CirclePowerDialogPresenter(model, view);
    }

    @Override
    public CirclePowerDialogPresenter get() {
        // The presenter is constructed before any field is set, so its constructor sees none of
        // the error handler, Application, image loader or app manager. Those writes follow in the
        // next four steps.
        CirclePowerDialogPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        CirclePowerDialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CirclePowerDialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CirclePowerDialogPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CirclePowerDialogPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Returned only after all four writes succeed; an exception from a provider leaves the
        // instance unreturned.
        return instance;
    }
}
