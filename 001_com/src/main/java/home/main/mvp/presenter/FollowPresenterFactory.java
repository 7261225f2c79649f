package home.main.mvp.presenter;

import android.app.Application;

import home.main.c.contract.FollowContractModel;
import home.main.c.contract.FollowContractView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FollowPresenter on every get(). Model and view go through the constructor, and four
 * more dependencies are set as fields afterwards.
 */
public final class FollowPresenterFactory implements d.c.b_2<FollowPresenter> {
    private final f.a.a_2<FollowContractModel> contractModelProvider;
    private final f.a.a_2<FollowContractView> contractViewProvider;
    private final f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
    private final f.a.a_2<Application> applicationProvider;
    private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;
    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    /**
     * The six sources are positional; create() forwards them in this same order, so reordering
     * parameters must be done in both places.
     */
    public FollowPresenterFactory(f.a.a_2<FollowContractModel> contractModelProvider,
                                  f.a.a_2<FollowContractView> contractViewProvider,
                                  f.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
                                  f.a.a_2<Application> applicationProvider,
                                  f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
                                  f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) { 
        this.contractModelProvider = contractModelProvider;
        this.contractViewProvider = contractViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static FollowPresenterFactory create(f.a.a_2<FollowContractModel> contractModelProvider,
                                                f.a.a_2<FollowContractView> contractViewProvider,
                                                f.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
                                                f.a.a_2<Application> applicationProvider,
                                                f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
                                                f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new FollowPresenterFactory(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor-only path, so errorHandler, application, imageLoader and appManager remain unset
     * on the returned presenter.
     */
    public static FollowPresenter newFollowPresenter(FollowContractModel contractModel, FollowContractView contractView) {
        return new FollowPresenter(contractModel, contractView);
    }

    @Override
    public FollowPresenter get() {
        // Model and view are fetched before any field is written, and their sources are read once
        // per get() call.
        FollowPresenter instance = newFollowPresenter(contractModelProvider.get(), contractViewProvider.get());
        // The four field injections follow construction, so the FollowPresenter constructor must
        // not use them.
        FollowPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        FollowPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FollowPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FollowPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
