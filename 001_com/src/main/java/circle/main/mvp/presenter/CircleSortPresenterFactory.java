package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleCategoryModel;
import circle.main.contract.CircleCategoryView;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CircleSortPresenter from a CircleCategoryModel and CircleCategoryView. Each get()
 * returns a new presenter and calls every provider once.
 */
public final class CircleSortPresenterFactory implements d.c.b_2<CircleSortPresenter> {
    private final a_2<CircleCategoryModel> modelProvider;

    private final a_2<CircleCategoryView> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

    private final a_2<g_2> appManagerProvider;

    /**
     * Only stores the providers, unchecked. None of them is called here.
     */
    public CircleSortPresenterFactory(
            a_2<CircleCategoryModel> modelProvider,
            a_2<CircleCategoryView> secondModelProvider,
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
    public CircleSortPresenter get() {
        // The model and view go through the constructor. The four injected fields are assigned
        // only after it returns, so the constructor must not use them.
        CircleSortPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // Each call sets one field and reads nothing else, so reordering these is harmless.
        CircleSortPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleSortPresenterInjector.injectApplication(instance, applicationProvider.get());
        CircleSortPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleSortPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static CircleSortPresenterFactory create(
            a_2<CircleCategoryModel> modelProvider,
            a_2<CircleCategoryView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
            a_2<g_2> appManagerProvider) {
        return new CircleSortPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Sets no fields, so errorHandler, application, imageLoader and appManager are left unassigned
     * by this path.
     */
    public static CircleSortPresenter newInstance(CircleCategoryModel model, CircleCategoryView rootView) {
        return new CircleSortPresenter(model, rootView);
    }
}
