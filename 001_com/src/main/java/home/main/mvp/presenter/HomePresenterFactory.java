package home.main.mvp.presenter;

import android.app.Application;

import home.main.c.contract.HomeContractModel;
import home.main.c.contract.HomeContractView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() yields a new HomePresenter; nothing here keeps a previous one.
 */
public final class HomePresenterFactory implements d.c.b_2<HomePresenter> {
    private final f.a.a_2<HomeContractModel> contractModelProvider;
    private final f.a.a_2<HomeContractView> contractViewProvider;
    private final f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
    private final f.a.a_2<Application> applicationProvider;
    private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;
    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    /**
     * Arguments are stored in the order given, and create() forwards them in the same order.
     */
    public HomePresenterFactory(f.a.a_2<HomeContractModel> contractModelProvider,
                                f.a.a_2<HomeContractView> contractViewProvider,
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

    public static HomePresenterFactory create(f.a.a_2<HomeContractModel> contractModelProvider,
                                              f.a.a_2<HomeContractView> contractViewProvider,
                                              f.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
                                              f.a.a_2<Application> applicationProvider,
                                              f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
                                              f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new HomePresenterFactory(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Bypasses field injection, so the result lacks errorHandler, application, imageLoader and
     * appManager.
     */
    public static HomePresenter newHomePresenter(HomeContractModel contractModel, HomeContractView contractView) {
        return new HomePresenter(contractModel, contractView);
    }

    @Override
    public HomePresenter get() {
        // The constructor receives model and view. The remaining four arrive only after it
        // returns, so the HomePresenter constructor cannot use them.
        HomePresenter instance = newHomePresenter(contractModelProvider.get(), contractViewProvider.get());
        HomePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
