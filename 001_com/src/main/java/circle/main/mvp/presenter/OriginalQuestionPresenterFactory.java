package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.HelpModel;
import circle.main.contract.HelpView;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an OriginalQuestionPresenter from a HelpModel and HelpView. Each get() creates a new
 * presenter, calling every provider once.
 */
public final class OriginalQuestionPresenterFactory implements d.c.b_2<OriginalQuestionPresenter> {
    private final a_2<HelpModel> modelProvider;

    private final a_2<HelpView> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

    private final a_2<g_2> appManagerProvider;

    /**
     * Stores the six providers unchecked. Nothing is built until get() runs.
     */
    public OriginalQuestionPresenterFactory(
            a_2<HelpModel> modelProvider,
            a_2<HelpView> secondModelProvider,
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
    public OriginalQuestionPresenter get() {
        // Model and view go through the constructor. The four fields below are assigned only after
        // it returns, so the constructor cannot depend on them.
        OriginalQuestionPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // Each injector call sets one field and reads no other, so their order is free.
        OriginalQuestionPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        OriginalQuestionPresenterInjector.injectApplication(instance, applicationProvider.get());
        OriginalQuestionPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        OriginalQuestionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static OriginalQuestionPresenterFactory create(
            a_2<HelpModel> modelProvider,
            a_2<HelpView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
            a_2<g_2> appManagerProvider) {
        return new OriginalQuestionPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * No fields are set here, so errorHandler, application, imageLoader and appManager are left
     * unassigned by this path.
     */
    public static OriginalQuestionPresenter newInstance(HelpModel model, HelpView rootView) {
        return new OriginalQuestionPresenter(model, rootView);
    }
}
