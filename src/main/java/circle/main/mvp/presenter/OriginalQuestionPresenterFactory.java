/*
 * Builds OriginalQuestionPresenter objects on demand. get() takes a HelpModel and a HelpView from
 * their providers, constructs the presenter, then assigns the error handler, application, image
 * loader and app manager through OriginalQuestionPresenterInjector. Construction comes first and
 * field injection second. Both steps happen inside get(), which gives a new presenter on every
 * call.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.HelpModel;
import circle.main.contract.HelpView;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OriginalQuestionPresenterFactory implements dagger.internal.Factory<OriginalQuestionPresenter> {
    private final Provider<HelpModel> modelProvider;

    /**
     * Source of the HelpView passed to the presenter as rootView.
     */
    private final Provider<HelpView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps all six providers without calling or validating them. A null provider only throws once
     * get() calls it.
     */
    public OriginalQuestionPresenterFactory(
            Provider<HelpModel> modelProvider,
            Provider<HelpView> secondModelProvider,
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
    public OriginalQuestionPresenter get() {
        // HelpModel is fetched before HelpView because of left-to-right argument evaluation. The
        // presenter's constructor cannot use the four service fields, since they are written
        // afterwards.
        OriginalQuestionPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // Each of the four services is fetched from its provider right here, in a fixed order
        // starting with the error handler.
        OriginalQuestionPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        OriginalQuestionPresenterInjector.injectApplication(instance, applicationProvider.get());
        OriginalQuestionPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        OriginalQuestionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static OriginalQuestionPresenterFactory create(
            Provider<HelpModel> modelProvider,
            Provider<HelpView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Static form of the constructor that takes the same arguments.
        return new OriginalQuestionPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Skips injection entirely. The service fields hold only what the presenter's constructor set.
     */
    public static OriginalQuestionPresenter newInstance(HelpModel model, HelpView rootView) {
        return new OriginalQuestionPresenter(model, rootView);
    }
}
