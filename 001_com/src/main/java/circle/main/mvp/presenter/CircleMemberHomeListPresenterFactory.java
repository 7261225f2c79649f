package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleMemberModel;
import circle.main.contract.CircleMemberView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a fresh CircleMemberHomeListPresenter on every get(), asking each provider again. No
 * instance is held here, so any sharing must be handled by the caller.
 */
public final class CircleMemberHomeListPresenterFactory implements d.c.b_2<CircleMemberHomeListPresenter> {
    private final f.a.a_2<CircleMemberModel> modelProvider;
    private final f.a.a_2<CircleMemberView> repositoryProvider;
    private final f.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final f.a.a_2<Application> applicationProvider;
    private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;
    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    /**
     * Keeps the six providers as given and calls none of them, so building this factory creates no
     * model, view or helper objects.
     */
    public CircleMemberHomeListPresenterFactory(f.a.a_2<CircleMemberModel> modelProvider, f.a.a_2<CircleMemberView> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CircleMemberHomeListPresenterFactory create(f.a.a_2<CircleMemberModel> modelProvider, f.a.a_2<CircleMemberView> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new CircleMemberHomeListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds through the constructor only, leaving the four fields the members injector sets
     * untouched. A caller using this directly must inject them afterwards.
     */
    public static CircleMemberHomeListPresenter newInstance(CircleMemberModel model, CircleMemberView view) {
        return new CircleMemberHomeListPresenter(model, view);
    }

    @Override
    public CircleMemberHomeListPresenter get() {
        // repositoryProvider provides the view argument. Construction happens first and the field
        // setters follow, so the presenter's constructor cannot rely on errorHandler, application,
        // imageLoader or appManager.
        CircleMemberHomeListPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        CircleMemberHomeListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleMemberHomeListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CircleMemberHomeListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleMemberHomeListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
