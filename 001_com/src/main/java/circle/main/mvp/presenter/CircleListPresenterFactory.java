package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleRecommendView;
import circle.main.contract.CircleTrendModel;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CircleListPresenter on every get(). Nothing is cached here, so a caller that wants
 * one shared instance has to keep it itself.
 */
public final class CircleListPresenterFactory implements d.c.b_2<CircleListPresenter> {
    private final f.a.a_2<CircleTrendModel> modelProvider;
    private final f.a.a_2<CircleRecommendView> repositoryProvider;
    private final f.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final f.a.a_2<Application> applicationProvider;
    private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;
    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    /**
     * Only stores the six providers. None is called until get(), so creating the factory never
     * builds a model, view or any other dependency.
     */
    public CircleListPresenterFactory(f.a.a_2<CircleTrendModel> modelProvider, f.a.a_2<CircleRecommendView> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CircleListPresenterFactory create(f.a.a_2<CircleTrendModel> modelProvider, f.a.a_2<CircleRecommendView> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new CircleListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs the constructor alone. The four fields set by the members injector stay unset, so a
     * direct caller must inject them itself.
     */
    public static CircleListPresenter newInstance(CircleTrendModel model, CircleRecommendView view) {
        return new CircleListPresenter(model, view);
    }

    @Override
    public CircleListPresenter get() {
        // repositoryProvider supplies the view argument. Construction runs before the field
        // setters, so the presenter's constructor must not read errorHandler, application,
        // imageLoader or appManager.
        CircleListPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        CircleListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CircleListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
