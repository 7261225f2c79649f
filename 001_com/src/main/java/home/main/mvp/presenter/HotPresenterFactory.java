package home.main.mvp.presenter;

import android.app.Application;

import home.main.c.contract.AlbumContractModel;
import home.main.c.contract.AlbumContractView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a new HotPresenter on every get(). Its constructor takes the Album contract model and
 * view, so a change to those parameter types must be mirrored in the fields, constructor, create()
 * and newHotPresenter().
 */
public final class HotPresenterFactory implements d.c.b_2<HotPresenter> {
    private final f.a.a_2<AlbumContractModel> contractModelProvider;
    private final f.a.a_2<AlbumContractView> contractViewProvider;
    private final f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
    private final f.a.a_2<Application> applicationProvider;
    private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;
    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    public HotPresenterFactory(f.a.a_2<AlbumContractModel> contractModelProvider,
                               f.a.a_2<AlbumContractView> contractViewProvider,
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

    public static HotPresenterFactory create(f.a.a_2<AlbumContractModel> contractModelProvider,
                                             f.a.a_2<AlbumContractView> contractViewProvider,
                                             f.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
                                             f.a.a_2<Application> applicationProvider,
                                             f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
                                             f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new HotPresenterFactory(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor only; the four injected fields remain unset.
     */
    public static HotPresenter newHotPresenter(AlbumContractModel contractModel, AlbumContractView contractView) {
        return new HotPresenter(contractModel, contractView);
    }

    @Override
    public HotPresenter get() {
        HotPresenter instance = newHotPresenter(contractModelProvider.get(), contractViewProvider.get());
        // Field injection runs after the constructor, so HotPresenter cannot use these values
        // while constructing.
        HotPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        HotPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        HotPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HotPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
