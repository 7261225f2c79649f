package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleActivityModel;
import circle.main.contract.CircleActivityView;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CircleApplyActivityPresenter. Each get() call makes a new instance and calls each of
 * the six providers once.
 */
public final class CircleApplyActivityPresenterFactory implements d.c.b_2<CircleApplyActivityPresenter> {
    private final a_2<CircleActivityModel> modelProvider;

    private final a_2<CircleActivityView> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

    private final a_2<g_2> appManagerProvider;

    /**
     * Providers are kept as passed, with no null check. None is called until get().
     */
    public CircleApplyActivityPresenterFactory(
            a_2<CircleActivityModel> modelProvider,
            a_2<CircleActivityView> secondModelProvider,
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
    public CircleApplyActivityPresenter get() {
        // secondModelProvider supplies the CircleActivityView used as rootView. The fields set
        // below are unassigned while the constructor runs.
        CircleApplyActivityPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // These four setters each touch one field and read no other, so their order carries no
        // meaning.
        CircleApplyActivityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleApplyActivityPresenterInjector.injectApplication(instance, applicationProvider.get());
        CircleApplyActivityPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleApplyActivityPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static CircleApplyActivityPresenterFactory create(
            a_2<CircleActivityModel> modelProvider,
            a_2<CircleActivityView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
            a_2<g_2> appManagerProvider) {
        return new CircleApplyActivityPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor call only. A presenter made here never receives the four injected fields from
     * this class.
     */
    public static CircleApplyActivityPresenter newInstance(CircleActivityModel model, CircleActivityView rootView) {
        return new CircleApplyActivityPresenter(model, rootView);
    }
}
