package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.EditUserInfoDetailModel;
import mine.main.contract.EditUserInfoDetailView;

/**
 * Builds a new ShowHeadActivityPresenter on every get() call. It asks each of the six providers
 * once per call and keeps no instance between calls.
 */
public final class ShowHeadActivityPresenterFactory implements d.c.b_2<ShowHeadActivityPresenter> {
    private final f.a.a_2<EditUserInfoDetailModel> modelProvider;

    private final f.a.a_2<EditUserInfoDetailView> viewProvider;

    private final f.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final f.a.a_2<Application> applicationProvider;

    private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    public ShowHeadActivityPresenterFactory(
            f.a.a_2<EditUserInfoDetailModel> modelProvider,
            f.a.a_2<EditUserInfoDetailView> viewProvider,
            f.a.a_2<RxErrorHandler> errorHandlerProvider,
            f.a.a_2<Application> applicationProvider,
            f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
            f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ShowHeadActivityPresenter get() {
        // The constructor receives only the model and view. The error handler, application, image
        // loader and app manager arrive afterwards, so code in the constructor cannot depend on
        // them.
        ShowHeadActivityPresenter instance = newShowHeadActivityPresenter(modelProvider.get(), viewProvider.get());
        // Fields are filled in this fixed order, and results go in unchecked, null included. A
        // throwing provider aborts the call before the presenter is returned.
        ShowHeadActivityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ShowHeadActivityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ShowHeadActivityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ShowHeadActivityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static ShowHeadActivityPresenterFactory create(
            f.a.a_2<EditUserInfoDetailModel> modelProvider,
            f.a.a_2<EditUserInfoDetailView> viewProvider,
            f.a.a_2<RxErrorHandler> errorHandlerProvider,
            f.a.a_2<Application> applicationProvider,
            f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
            f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new ShowHeadActivityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A presenter created only through this method has its four injected fields unset.
     */
    public static ShowHeadActivityPresenter newShowHeadActivityPresenter(EditUserInfoDetailModel model, EditUserInfoDetailView view) {
        return new ShowHeadActivityPresenter(model, view);
    }
}
