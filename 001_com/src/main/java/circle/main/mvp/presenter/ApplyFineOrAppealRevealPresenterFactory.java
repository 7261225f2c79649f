package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.FineModel;
import circle.main.contract.FineView;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ApplyFineOrAppealRevealPresenter. Every get() call creates a new presenter and calls
 * each of the six providers once.
 */
public final class ApplyFineOrAppealRevealPresenterFactory implements d.c.b_2<ApplyFineOrAppealRevealPresenter> {
    private final a_2<FineModel> modelProvider;

    private final a_2<FineView> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

    private final a_2<g_2> appManagerProvider;

    /**
     * Stores the providers as given, without null checks. Nothing is built until get() runs.
     */
    public ApplyFineOrAppealRevealPresenterFactory(
            a_2<FineModel> modelProvider,
            a_2<FineView> secondModelProvider,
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
    public ApplyFineOrAppealRevealPresenter get() {
        // secondModelProvider supplies the FineView passed as rootView. The four fields set next
        // are not yet assigned while the presenter's constructor runs.
        ApplyFineOrAppealRevealPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
        // Each injector call sets a single field and reads no other, so their order is free.
        ApplyFineOrAppealRevealPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ApplyFineOrAppealRevealPresenterInjector.injectApplication(instance, applicationProvider.get());
        ApplyFineOrAppealRevealPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ApplyFineOrAppealRevealPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static ApplyFineOrAppealRevealPresenterFactory create(
            a_2<FineModel> modelProvider,
            a_2<FineView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
            a_2<g_2> appManagerProvider) {
        return new ApplyFineOrAppealRevealPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor only. The four injected fields stay unassigned by this class.
     */
    public static ApplyFineOrAppealRevealPresenter newInstance(FineModel model, FineView rootView) {
        return new ApplyFineOrAppealRevealPresenter(model, rootView);
    }
}
