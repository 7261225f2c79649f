package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.PostListModel;
import circle.main.contract.PostListView;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CircleHomePagePostListPresenter from a PostListModel and PostListView. Each get()
 * returns a new presenter and calls each provider once.
 */
public final class CircleHomePagePostListPresenterFactory implements d.c.b_2<CircleHomePagePostListPresenter> {
    private final a_2<PostListModel> modelProvider;

    private final a_2<PostListView> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

    private final a_2<g_2> appManagerProvider;

    /**
     * Providers are kept exactly as passed, with no null checks. Nothing is built until get().
     */
    public CircleHomePagePostListPresenterFactory(
            a_2<PostListModel> modelProvider,
            a_2<PostListView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
            a_2<g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.secondModelProvider = secondModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CircleHomePagePostListPresenter get() {
        // secondModelProvider supplies the PostListView passed as rootView. The four fields set
        // below are unassigned while the constructor runs.
        CircleHomePagePostListPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // Each setter touches one field and reads nothing else, so the order of these calls
        // carries no meaning.
        CircleHomePagePostListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleHomePagePostListPresenterInjector.injectApplication(instance, applicationProvider.get());
        CircleHomePagePostListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleHomePagePostListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static CircleHomePagePostListPresenterFactory create(
            a_2<PostListModel> modelProvider,
            a_2<PostListView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
            a_2<g_2> appManagerProvider) {
        return new CircleHomePagePostListPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor only. errorHandler, application, imageLoader and appManager stay unassigned by
     * this class.
     */
    public static CircleHomePagePostListPresenter newInstance(PostListModel model, PostListView rootView) {
        return new CircleHomePagePostListPresenter(model, rootView);
    }
}
