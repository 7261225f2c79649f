/*
 * Builds ApplyFineOrAppealRevealPresenter objects for Dagger. get() takes a FineModel and a
 * FineView from the first two providers and passes them to the constructor through newInstance. It
 * then takes the error handler, application, image loader and app manager from the other four
 * providers and writes them into the new presenter through
 * ApplyFineOrAppealRevealPresenterInjector. The providers are only stored when the factory is made
 * and are only called inside get().
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.FineModel;
import circle.main.contract.FineView;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no presenter between calls, so every get() returns a newly constructed object, even when
 * the providers hand back the same model and view.
 */
public final class ApplyFineOrAppealRevealPresenterFactory implements dagger.internal.Factory<ApplyFineOrAppealRevealPresenter> {
    private final Provider<FineModel> modelProvider;

    /**
     * Supplies the FineView that newInstance passes to the presenter as its rootView argument.
     */
    private final Provider<FineView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the six providers without calling or checking them. A null provider is only noticed
     * when get() calls it and throws NullPointerException.
     */
    public ApplyFineOrAppealRevealPresenterFactory(
            Provider<FineModel> modelProvider,
            Provider<FineView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.secondModelProvider = secondModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ApplyFineOrAppealRevealPresenter get() {
        // Java evaluates arguments left to right, so the model provider runs before the view
        // provider. The presenter is fully constructed before any of the four service fields is
        // written, so its constructor cannot rely on them.
        ApplyFineOrAppealRevealPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // The four fields are set in a fixed order: error handler, application, image loader, app
        // manager. Each provider is called exactly once per get().
        ApplyFineOrAppealRevealPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ApplyFineOrAppealRevealPresenterInjector.injectApplication(instance, applicationProvider.get());
        ApplyFineOrAppealRevealPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ApplyFineOrAppealRevealPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static ApplyFineOrAppealRevealPresenterFactory create(
            Provider<FineModel> modelProvider,
            Provider<FineView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Has the same effect as the public constructor and takes the arguments in the same order.
        return new ApplyFineOrAppealRevealPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only constructs. The four service fields stay as the presenter's constructor left them
     * unless the caller then uses the injector's static methods.
     */
    public static ApplyFineOrAppealRevealPresenter newInstance(FineModel model, FineView rootView) {
        return new ApplyFineOrAppealRevealPresenter(model, rootView);
    }
}
