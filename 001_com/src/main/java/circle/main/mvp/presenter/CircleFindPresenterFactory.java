package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.common.contract.CircleListModel;
import circle.main.contract.CircleListView;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CircleFindPresenter from a CircleListModel and CircleListView. Each get() makes a new
 * presenter and calls every provider once.
 */
public final class CircleFindPresenterFactory implements d.c.b_2<CircleFindPresenter> {
    private final a_2<CircleListModel> modelProvider;

    private final a_2<CircleListView> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

    private final a_2<g_2> appManagerProvider;

    /**
     * Only stores the providers, without null checks. None of them is called here.
     */
    public CircleFindPresenterFactory(
            a_2<CircleListModel> modelProvider,
            a_2<CircleListView> secondModelProvider,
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
    public CircleFindPresenter get() {
        // Model and view go through the constructor. The four fields below are set only
        // afterwards, so the constructor must not read them.
        CircleFindPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // Each call sets one field and reads no other, so reordering these is harmless.
        CircleFindPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleFindPresenterInjector.injectApplication(instance, applicationProvider.get());
        CircleFindPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleFindPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static CircleFindPresenterFactory create(
            a_2<CircleListModel> modelProvider,
            a_2<CircleListView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
            a_2<g_2> appManagerProvider) {
        return new CircleFindPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Sets no fields, so a presenter built only here never gets the error handler, application,
     * image loader or app manager.
     */
    public static CircleFindPresenter newInstance(CircleListModel model, CircleListView rootView) {
        return new CircleFindPresenter(model, rootView);
    }
}
