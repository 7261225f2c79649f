package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.GiftModel;
import circle.main.contract.GiftView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() builds a separate CirclePowerDialogPresenter and pulls each dependency from its
 * provider again. No instance is retained, so any reuse is the caller's job.
 */
public final class CirclePowerDialogPresenterFactory implements d.c.b_2<CirclePowerDialogPresenter> {
    private final f.a.a_2<GiftModel> modelProvider;
    private final f.a.a_2<GiftView> repositoryProvider;
    private final f.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final f.a.a_2<Application> applicationProvider;
    private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;
    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    /**
     * Stores the providers without calling any, so creating this factory builds no model, view or
     * other dependency.
     */
    public CirclePowerDialogPresenterFactory(f.a.a_2<GiftModel> modelProvider, f.a.a_2<GiftView> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CirclePowerDialogPresenterFactory create(f.a.a_2<GiftModel> modelProvider, f.a.a_2<GiftView> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new CirclePowerDialogPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor only. The four fields assigned by the members injector remain unset, so a direct
     * caller must inject them separately.
     */
    public static CirclePowerDialogPresenter newInstance(GiftModel model, GiftView view) {
        return new CirclePowerDialogPresenter(model, view);
    }

    @Override
    public CirclePowerDialogPresenter get() {
        // repositoryProvider supplies the view argument. The setters below run only after
        // construction, so the presenter's constructor must not use the four injected fields.
        CirclePowerDialogPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        CirclePowerDialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CirclePowerDialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CirclePowerDialogPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CirclePowerDialogPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
