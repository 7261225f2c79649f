package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.common.contract.CircleRankModel;
import circle.main.contract.CircleRankView;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CircleRankPresenter from six providers. Each get() asks every provider once and returns
 * a new presenter.
 */
public final class CircleRankPresenterFactory implements d.c.b_2<CircleRankPresenter> {
    private final a_2<CircleRankModel> modelProvider;

    private final a_2<CircleRankView> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

    private final a_2<g_2> appManagerProvider;

    /**
     * Providers are only stored, with no null check. None is called until get().
     */
    public CircleRankPresenterFactory(
            a_2<CircleRankModel> modelProvider,
            a_2<CircleRankView> secondModelProvider,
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
    public CircleRankPresenter get() {
        // The model and view reach the constructor. The four fields below are set only after it
        // returns, so the constructor cannot rely on them.
        CircleRankPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // The order of these four calls does not matter, since each sets one field and reads
        // nothing else.
        CircleRankPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleRankPresenterInjector.injectApplication(instance, applicationProvider.get());
        CircleRankPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleRankPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static CircleRankPresenterFactory create(
            a_2<CircleRankModel> modelProvider,
            a_2<CircleRankView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
            a_2<g_2> appManagerProvider) {
        return new CircleRankPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Sets no fields, so a presenter built only here never gets errorHandler, application,
     * imageLoader or appManager.
     */
    public static CircleRankPresenter newInstance(CircleRankModel model, CircleRankView rootView) {
        return new CircleRankPresenter(model, rootView);
    }
}
