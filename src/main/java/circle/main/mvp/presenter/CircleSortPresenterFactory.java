/*
 * Produces CircleSortPresenter objects from a CircleCategoryModel and a CircleCategoryView. get()
 * builds the presenter with those two values, then sets its error handler, application, image
 * loader and app manager through CircleSortPresenterInjector. The six providers are saved by the
 * constructor or create() and are called once each per get() call.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleCategoryModel;
import circle.main.contract.CircleCategoryView;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleSortPresenterFactory implements dagger.internal.Factory<CircleSortPresenter> {
    private final Provider<CircleCategoryModel> modelProvider;

    /**
     * Supplies the CircleCategoryView that becomes the constructor's rootView.
     */
    private final Provider<CircleCategoryView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Saves the providers without calling them. Any NullPointerException from a null provider
     * appears only in get().
     */
    public CircleSortPresenterFactory(
            Provider<CircleCategoryModel> modelProvider,
            Provider<CircleCategoryView> secondModelProvider,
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
    public CircleSortPresenter get() {
        // Arguments evaluate left to right, so CircleCategoryModel comes first. The injected
        // fields are still unset while the constructor runs.
        CircleSortPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // The services are set one after another: error handler, application, image loader, app
        // manager.
        CircleSortPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleSortPresenterInjector.injectApplication(instance, applicationProvider.get());
        CircleSortPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleSortPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static CircleSortPresenterFactory create(
            Provider<CircleCategoryModel> modelProvider,
            Provider<CircleCategoryView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Mirrors the constructor, with the same parameter order.
        return new CircleSortPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructs without any field injection. Direct callers must supply the four services
     * themselves.
     */
    public static CircleSortPresenter newInstance(CircleCategoryModel model, CircleCategoryView rootView) {
        return new CircleSortPresenter(model, rootView);
    }
}
