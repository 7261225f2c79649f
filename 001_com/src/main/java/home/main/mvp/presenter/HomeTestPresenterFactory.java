package home.main.mvp.presenter;

import android.app.Application;

import home.main.c.contract.HomeTestContractModel;
import home.main.c.contract.HomeTestContractView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a fresh HomeTestPresenter per get(). Model and view come via the constructor, and four
 * dependencies are set as fields afterwards.
 */
public final class HomeTestPresenterFactory implements d.c.b_2<HomeTestPresenter> {
    private final f.a.a_2<HomeTestContractModel> contractModelProvider;
    private final f.a.a_2<HomeTestContractView> contractViewProvider;
    private final f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
    private final f.a.a_2<Application> applicationProvider;
    private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;
    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    public HomeTestPresenterFactory(f.a.a_2<HomeTestContractModel> contractModelProvider,
                                    f.a.a_2<HomeTestContractView> contractViewProvider,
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

    public static HomeTestPresenterFactory create(f.a.a_2<HomeTestContractModel> contractModelProvider,
                                                  f.a.a_2<HomeTestContractView> contractViewProvider,
                                                  f.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
                                                  f.a.a_2<Application> applicationProvider,
                                                  f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
                                                  f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new HomeTestPresenterFactory(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only constructs, so none of the four injected fields is set on this result.
     */
    public static HomeTestPresenter newHomeTestPresenter(HomeTestContractModel contractModel, HomeTestContractView contractView) {
        return new HomeTestPresenter(contractModel, contractView);
    }

    @Override
    public HomeTestPresenter get() {
        // Both contract sources are read once per call, before any field injection.
        HomeTestPresenter instance = newHomeTestPresenter(contractModelProvider.get(), contractViewProvider.get());
        // From here on the presenter already exists, so its constructor must not depend on these
        // four values.
        HomeTestPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        HomeTestPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        HomeTestPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HomeTestPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
