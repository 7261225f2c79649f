package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.CircleSearchModel;
import circle.main.contract.CircleSearchView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new CircleMemberListPresenter each time get() is called and queries every provider
 * again. Nothing is cached, so callers needing a single shared instance must store it.
 */
public final class CircleMemberListPresenterFactory implements d.c.b_2<CircleMemberListPresenter> {
    private final f.a.a_2<CircleSearchModel> modelProvider;
    private final f.a.a_2<CircleSearchView> repositoryProvider;
    private final f.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final f.a.a_2<Application> applicationProvider;
    private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;
    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    /**
     * Only records the providers. None of them is called here, so the model, view and other
     * dependencies are first requested inside get().
     */
    public CircleMemberListPresenterFactory(f.a.a_2<CircleSearchModel> modelProvider, f.a.a_2<CircleSearchView> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CircleMemberListPresenterFactory create(f.a.a_2<CircleSearchModel> modelProvider, f.a.a_2<CircleSearchView> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new CircleMemberListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Plain constructor call. The fields filled by the members injector stay unset, so direct
     * users of this method have to inject them themselves.
     */
    public static CircleMemberListPresenter newInstance(CircleSearchModel model, CircleSearchView view) {
        return new CircleMemberListPresenter(model, view);
    }

    @Override
    public CircleMemberListPresenter get() {
        // repositoryProvider supplies the view argument. Because the instance exists before the
        // setters run, the presenter's constructor must not touch errorHandler, application,
        // imageLoader or appManager.
        CircleMemberListPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        CircleMemberListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleMemberListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CircleMemberListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleMemberListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
