/*
 * Makes CircleHomePagePostListPresenter objects on request. get() obtains a PostListModel and a
 * PostListView, constructs the presenter with them, and then has
 * CircleHomePagePostListPresenterInjector assign the error handler, application, image loader and
 * app manager. Only get() uses the six stored providers, each once per call, and every call yields
 * a new presenter.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.PostListModel;
import circle.main.contract.PostListView;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleHomePagePostListPresenterFactory implements dagger.internal.Factory<CircleHomePagePostListPresenter> {
    private final Provider<PostListModel> modelProvider;

    /**
     * Source of the PostListView that becomes the presenter's rootView argument.
     */
    private final Provider<PostListView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers as-is. A null provider goes unnoticed until get() calls it and throws
     * NullPointerException.
     */
    public CircleHomePagePostListPresenterFactory(
            Provider<PostListModel> modelProvider,
            Provider<PostListView> secondModelProvider,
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
    public CircleHomePagePostListPresenter get() {
        // The PostListModel is fetched before the PostListView. The presenter is complete as an
        // object before any service field is set, so its constructor cannot depend on those
        // fields.
        CircleHomePagePostListPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // Each service is taken from its provider at this moment, in the order error handler,
        // application, image loader, app manager.
        CircleHomePagePostListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleHomePagePostListPresenterInjector.injectApplication(instance, applicationProvider.get());
        CircleHomePagePostListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleHomePagePostListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static CircleHomePagePostListPresenterFactory create(
            Provider<PostListModel> modelProvider,
            Provider<PostListView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Static factory matching the constructor, argument for argument.
        return new CircleHomePagePostListPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Performs only the constructor call. The error handler, application, image loader and app
     * manager are left for the caller to set.
     */
    public static CircleHomePagePostListPresenter newInstance(PostListModel model, PostListView rootView) {
        return new CircleHomePagePostListPresenter(model, rootView);
    }
}
