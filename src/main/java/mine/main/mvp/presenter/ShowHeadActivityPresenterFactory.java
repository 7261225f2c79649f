/*
 * Assembles a ShowHeadActivityPresenter: get() first calls its constructor with an
 * EditUserInfoDetailModel and an EditUserInfoDetailView, then has
 * ShowHeadActivityPresenterMembersInjector write the RxErrorHandler, Application, ImageLoader and
 * AppManager into its fields. All six Providers are asked again on each get(), so each call yields
 * a distinct presenter. Any sharing of services between presenters comes from the providers
 * supplied to create(), not from this class.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.EditUserInfoDetailModel;
import mine.main.contract.EditUserInfoDetailView;

public final class ShowHeadActivityPresenterFactory implements dagger.internal.Factory<ShowHeadActivityPresenter> {
    /**
     * The model and view providers are for constructor arguments, and the remaining four are for
     * fields filled in afterwards.
     */
    private final javax.inject.Provider<EditUserInfoDetailModel> modelProvider;

    private final javax.inject.Provider<EditUserInfoDetailView> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ShowHeadActivityPresenterFactory(
            javax.inject.Provider<EditUserInfoDetailModel> modelProvider,
            javax.inject.Provider<EditUserInfoDetailView> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Assignment only; the providers are neither called nor null-checked here, so problems
        // with them appear at the first get().
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ShowHeadActivityPresenter get() {
        // The constructor runs before any field injection, so code inside
        // ShowHeadActivityPresenter's constructor finds errorHandler, application, imageLoader and
        // appManager still null.
        ShowHeadActivityPresenter instance = newShowHeadActivityPresenter(modelProvider.get(), viewProvider.get());
        // Fields are injected in the same fixed order each time; if a provider throws partway, the
        // presenter is lost with only the earlier fields set.
        ShowHeadActivityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ShowHeadActivityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ShowHeadActivityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ShowHeadActivityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static ShowHeadActivityPresenterFactory create(
            javax.inject.Provider<EditUserInfoDetailModel> modelProvider,
            javax.inject.Provider<EditUserInfoDetailView> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Equivalent to calling the constructor directly; it exists as a static entry point for
        // code that wires the factory.
        return new ShowHeadActivityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter without touching any provider; the four service fields remain null
     * unless the injector's setters are applied afterwards.
     */
    public static ShowHeadActivityPresenter newShowHeadActivityPresenter(EditUserInfoDetailModel model, EditUserInfoDetailView view) {
        return new ShowHeadActivityPresenter(model, view);
    }
}
