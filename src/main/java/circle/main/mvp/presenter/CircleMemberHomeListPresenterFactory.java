/*
 * Produces CircleMemberHomeListPresenter objects for injection. Six providers are held, and get()
 * constructs a presenter from the CircleMemberModel and CircleMemberView providers, then sets its
 * error handler, Application, image loader and app manager through
 * CircleMemberHomeListPresenterMembersInjector. A fresh presenter comes back from every get().
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleMemberModel;
import circle.main.contract.CircleMemberView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleMemberHomeListPresenterFactory implements dagger.internal.Factory<CircleMemberHomeListPresenter> {
    private final javax.inject.Provider<CircleMemberModel> modelProvider;
    /**
     * Gives the CircleMemberView handed to the presenter constructor as its second argument.
     */
    private final javax.inject.Provider<CircleMemberView> repositoryProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Keeps references only. Providers are not invoked or null-checked until get(), where a null
     * one would throw a NullPointerException.
     */
    public CircleMemberHomeListPresenterFactory(javax.inject.Provider<CircleMemberModel> modelProvider, javax.inject.Provider<CircleMemberView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CircleMemberHomeListPresenterFactory create(javax.inject.Provider<CircleMemberModel> modelProvider, javax.inject.Provider<CircleMemberView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CircleMemberHomeListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Bypasses field injection, so the caller must run the four injector methods itself if the
     * presenter needs those fields.
     */
    public static CircleMemberHomeListPresenter newInstance(CircleMemberModel model, CircleMemberView view) {
        return new CircleMemberHomeListPresenter(model, view);
    }

    @Override
    public CircleMemberHomeListPresenter get() {
        // Model then view, matching the constructor's parameter order. The four fields are filled
        // only after the constructor returns, so the constructor body cannot depend on them.
        CircleMemberHomeListPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        CircleMemberHomeListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleMemberHomeListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CircleMemberHomeListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // Once the app manager is set, all four fields are filled. A throw from any provider
        // before this point ends get() without returning the instance.
        CircleMemberHomeListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
