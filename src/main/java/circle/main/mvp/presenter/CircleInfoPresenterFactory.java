/*
 * Builds CircleInfoPresenter objects from a CircleInfoModel2 and a CircleDetailView. After
 * construction, get() passes the new presenter to CircleInfoPresenterMembersInjector's static
 * methods together with the error handler, application, image loader and app manager taken from
 * the remaining providers. Each get() call uses every provider once and returns a separate
 * presenter.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleDetailView;
import circle.main.contract.CircleInfoModel2;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleInfoPresenterFactory implements dagger.internal.Factory<CircleInfoPresenter> {
    private final Provider<CircleInfoModel2> modelProvider;

    /**
     * Delivers the CircleDetailView that the presenter constructor receives as rootView.
     */
    private final Provider<CircleDetailView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores each provider unchecked and unused. A null one throws NullPointerException only when
     * get() reaches it.
     */
    public CircleInfoPresenterFactory(
            Provider<CircleInfoModel2> modelProvider,
            Provider<CircleDetailView> secondModelProvider,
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
    public CircleInfoPresenter get() {
        // Argument order makes the model provider run before the view provider. The four services
        // are handed over only after the presenter has been constructed.
        CircleInfoPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // Unlike the other presenters' factories, this one calls
        // CircleInfoPresenterMembersInjector. The services go to it in the order error handler,
        // application, image loader, app manager.
        CircleInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CircleInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static CircleInfoPresenterFactory create(
            Provider<CircleInfoModel2> modelProvider,
            Provider<CircleDetailView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Same result as the constructor, with the providers in the same order.
        return new CircleInfoPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter without passing it to CircleInfoPresenterMembersInjector.
     */
    public static CircleInfoPresenter newInstance(CircleInfoModel2 model, CircleDetailView rootView) {
        return new CircleInfoPresenter(model, rootView);
    }
}
