package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.SharedCircleModel;
import circle.main.contract.SharedCircleView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * get() always returns a newly constructed CirclePresenter and calls every provider again. The
 * factory keeps no instance, so sharing is left to callers.
 */
public final class CirclePresenterFactory implements d.c.b_2<CirclePresenter> {
    private final f.a.a_2<SharedCircleModel> modelProvider;
    private final f.a.a_2<SharedCircleView> repositoryProvider;
    private final f.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final f.a.a_2<Application> applicationProvider;
    private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;
    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    /**
     * Only stores the six providers. Nothing is fetched until get(), so the factory itself creates
     * no model or view.
     */
    public CirclePresenterFactory(f.a.a_2<SharedCircleModel> modelProvider, f.a.a_2<SharedCircleView> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CirclePresenterFactory create(f.a.a_2<SharedCircleModel> modelProvider, f.a.a_2<SharedCircleView> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new CirclePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs the constructor alone. The four fields set by the injector stay unset, so anyone
     * calling this directly must inject them.
     */
    public static CirclePresenter newInstance(SharedCircleModel model, SharedCircleView view) {
        return new CirclePresenter(model, view);
    }

    @Override
    public CirclePresenter get() {
        // repositoryProvider supplies the view argument. Field injection follows construction, so
        // the presenter's constructor cannot read errorHandler, application, imageLoader or
        // appManager.
        CirclePresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        CirclePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CirclePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CirclePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CirclePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
