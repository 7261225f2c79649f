/*
 * Creates CircleApplyActivityPresenter instances on demand. The presenter is built from a
 * CircleActivityModel and a CircleActivityView, and the error handler, application, image loader
 * and app manager are then assigned through CircleApplyActivityPresenterInjector. Construction and
 * field injection are two separate steps. Both happen inside get(), which is the only method that
 * calls the providers.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleActivityModel;
import circle.main.contract.CircleActivityView;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers, so the lifetime of the presenter and of what it receives is decided by the
 * providers passed in, not by this class.
 */
public final class CircleApplyActivityPresenterFactory implements dagger.internal.Factory<CircleApplyActivityPresenter> {
    private final Provider<CircleActivityModel> modelProvider;

    /**
     * Yields the CircleActivityView handed to the presenter constructor as rootView.
     */
    private final Provider<CircleActivityView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Nothing is resolved here. Each provider is kept as given and first called when get() runs.
     */
    public CircleApplyActivityPresenterFactory(
            Provider<CircleActivityModel> modelProvider,
            Provider<CircleActivityView> secondModelProvider,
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
    public CircleApplyActivityPresenter get() {
        // The model is fetched before the view because arguments are evaluated in order. The
        // presenter exists before its service fields are set, so code in its constructor sees them
        // unassigned.
        CircleApplyActivityPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // Each injector call fetches a fresh value from its provider. Whether that value is shared
        // with other presenters depends only on that provider.
        CircleApplyActivityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleApplyActivityPresenterInjector.injectApplication(instance, applicationProvider.get());
        CircleApplyActivityPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleApplyActivityPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static CircleApplyActivityPresenterFactory create(
            Provider<CircleActivityModel> modelProvider,
            Provider<CircleActivityView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Static entry point equal to the constructor, with the same six providers in the same
        // order.
        return new CircleApplyActivityPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a presenter without injecting the four services. A caller using this directly has to
     * set them itself if the presenter needs them.
     */
    public static CircleApplyActivityPresenter newInstance(CircleActivityModel model, CircleActivityView rootView) {
        return new CircleApplyActivityPresenter(model, rootView);
    }
}
