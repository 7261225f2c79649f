/*
 * Creates CircleRankPresenter objects for Dagger. Each get() pulls a CircleRankModel2 and a
 * CircleRankView, builds the presenter through newInstance, and then uses
 * CircleRankPresenterInjector to write the error handler, application, image loader and app
 * manager. The providers are fixed when the factory is made and are consulted only in get().
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleRankModel2;
import circle.main.contract.CircleRankView;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleRankPresenterFactory implements dagger.internal.Factory<CircleRankPresenter> {
    private final Provider<CircleRankModel2> modelProvider;

    /**
     * Provides the CircleRankView passed in as rootView.
     */
    private final Provider<CircleRankView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No provider is called or checked here. A null one fails later, inside get().
     */
    public CircleRankPresenterFactory(
            Provider<CircleRankModel2> modelProvider,
            Provider<CircleRankView> secondModelProvider,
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
    public CircleRankPresenter get() {
        // The model is obtained before the view. The constructor runs before any of the four
        // fields is written.
        CircleRankPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // The handler is handed to the injector under the name errorHandler, but the injector
        // stores it in the presenter's rxErrorHandler field.
        CircleRankPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleRankPresenterInjector.injectApplication(instance, applicationProvider.get());
        CircleRankPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleRankPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static CircleRankPresenterFactory create(
            Provider<CircleRankModel2> modelProvider,
            Provider<CircleRankView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Static equivalent of the constructor.
        return new CircleRankPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructs only. A presenter made here lacks the four injected services until someone
     * assigns them.
     */
    public static CircleRankPresenter newInstance(CircleRankModel2 model, CircleRankView rootView) {
        return new CircleRankPresenter(model, rootView);
    }
}
