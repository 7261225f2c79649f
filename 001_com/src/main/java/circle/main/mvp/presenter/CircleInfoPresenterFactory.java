package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleDetailView;
import circle.main.common.contract.CircleInfoModel;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CircleInfoPresenter whose view comes from a CircleDetailView provider. Each get()
 * creates a new presenter and calls every provider once.
 */
public final class CircleInfoPresenterFactory implements d.c.b_2<CircleInfoPresenter> {
    private final a_2<CircleInfoModel> modelProvider;

    private final a_2<CircleDetailView> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

    private final a_2<g_2> appManagerProvider;

    /**
     * Stores the six providers unchecked. None is called until get().
     */
    public CircleInfoPresenterFactory(
            a_2<CircleInfoModel> modelProvider,
            a_2<CircleDetailView> secondModelProvider,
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
    public CircleInfoPresenter get() {
        // The model and view reach the constructor. The four fields are set afterwards through
        // CircleInfoPresenterMembersInjector, so the constructor cannot rely on them.
        CircleInfoPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        CircleInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CircleInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static CircleInfoPresenterFactory create(
            a_2<CircleInfoModel> modelProvider,
            a_2<CircleDetailView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
            a_2<g_2> appManagerProvider) {
        return new CircleInfoPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * No fields are set here, so a presenter made only through this method never receives the four
     * injected values.
     */
    public static CircleInfoPresenter newInstance(CircleInfoModel model, CircleDetailView rootView) {
        return new CircleInfoPresenter(model, rootView);
    }
}
