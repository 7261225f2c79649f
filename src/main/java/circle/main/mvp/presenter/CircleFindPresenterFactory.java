/*
 * Supplies CircleFindPresenter objects to Dagger in two steps. The constructor receives a
 * CircleListModel2 and a CircleListView, and then CircleFindPresenterInjector writes the error
 * handler, application, image loader and app manager into the new object. The providers are stored
 * once and read only by get().
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleListModel2;
import circle.main.contract.CircleListView;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CircleFindPresenter from a CircleListModel2 and CircleListView. Each get() makes a new
 * presenter and calls every provider once.
 */
public final class CircleFindPresenterFactory implements dagger.internal.Factory<CircleFindPresenter> {
    private final Provider<CircleListModel2> modelProvider;

    /**
     * Returns the CircleListView passed to the presenter constructor as rootView.
     */
    private final Provider<CircleListView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps each provider as passed and calls none of them yet. A null provider only surfaces as a
     * NullPointerException inside get().
     */
    public CircleFindPresenterFactory(
            Provider<CircleListModel2> modelProvider,
            Provider<CircleListView> secondModelProvider,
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
    public CircleFindPresenter get() {
        // CircleListModel2 is requested first and CircleListView second, following argument order.
        // The service fields are still unassigned while the presenter's constructor runs.
        CircleFindPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // Injection runs in this fixed order: error handler, application, image loader, app
        // manager.
        CircleFindPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleFindPresenterInjector.injectApplication(instance, applicationProvider.get());
        CircleFindPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleFindPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static CircleFindPresenterFactory create(
            Provider<CircleListModel2> modelProvider,
            Provider<CircleListView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Equivalent to calling the constructor with the same six providers.
        return new CircleFindPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Creates a presenter without the four injected services. Callers who bypass get() must assign
     * them separately.
     */
    public static CircleFindPresenter newInstance(CircleListModel2 model, CircleListView rootView) {
        return new CircleFindPresenter(model, rootView);
    }
}
