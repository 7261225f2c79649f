package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.common.contract.CircleDetailModel;
import circle.main.contract.CircleHomeView;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CircleDetailPresenter. Its view comes from a CircleHomeView provider. Every get()
 * returns a new presenter and calls each provider once.
 */
public final class CircleDetailPresenterFactory implements d.c.b_2<CircleDetailPresenter> {
    private final a_2<CircleDetailModel> modelProvider;

    private final a_2<CircleHomeView> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

    private final a_2<g_2> appManagerProvider;

    /**
     * Providers are stored as given, without null checks. None is called until get().
     */
    public CircleDetailPresenterFactory(
            a_2<CircleDetailModel> modelProvider,
            a_2<CircleHomeView> secondModelProvider,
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
    public CircleDetailPresenter get() {
        // The four fields set next are not yet assigned while the presenter's constructor runs, so
        // it may use only model and rootView.
        CircleDetailPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // Each call sets a single field and reads nothing else, so the order can change safely.
        CircleDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        CircleDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static CircleDetailPresenterFactory create(
            a_2<CircleDetailModel> modelProvider,
            a_2<CircleHomeView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
            a_2<g_2> appManagerProvider) {
        return new CircleDetailPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor only. The four injected fields receive nothing from this class.
     */
    public static CircleDetailPresenter newInstance(CircleDetailModel model, CircleHomeView rootView) {
        return new CircleDetailPresenter(model, rootView);
    }
}
