/*
 * Produces CircleDetailPresenter objects from a CircleDetailModel2 and a CircleHomeView. get()
 * pulls both from their providers, constructs the presenter through newInstance, then fills in the
 * error handler, application, image loader and app manager using CircleDetailPresenterInjector's
 * static setters. The providers are fixed at construction and are called once each per get() call.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleDetailModel2;
import circle.main.contract.CircleHomeView;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleDetailPresenterFactory implements dagger.internal.Factory<CircleDetailPresenter> {
    private final Provider<CircleDetailModel2> modelProvider;

    /**
     * Provides the CircleHomeView given to the presenter as its rootView.
     */
    private final Provider<CircleHomeView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Accepts the providers without any validation. A null provider only fails, with
     * NullPointerException, once get() calls it.
     */
    public CircleDetailPresenterFactory(
            Provider<CircleDetailModel2> modelProvider,
            Provider<CircleHomeView> secondModelProvider,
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
    public CircleDetailPresenter get() {
        // Left-to-right argument evaluation means CircleDetailModel2 is obtained before
        // CircleHomeView. The four service fields are written only afterwards, so the constructor
        // runs without them.
        CircleDetailPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // Setter order is error handler, application, image loader, then app manager. Every call
        // to get() repeats all four.
        CircleDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        CircleDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static CircleDetailPresenterFactory create(
            Provider<CircleDetailModel2> modelProvider,
            Provider<CircleHomeView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Static alternative to the constructor that takes the providers in the identical order.
        return new CircleDetailPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructs without injection. The service fields keep whatever the presenter's constructor
     * gave them.
     */
    public static CircleDetailPresenter newInstance(CircleDetailModel2 model, CircleHomeView rootView) {
        return new CircleDetailPresenter(model, rootView);
    }
}
