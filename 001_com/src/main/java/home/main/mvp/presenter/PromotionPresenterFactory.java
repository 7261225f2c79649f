package home.main.mvp.presenter;

import android.app.Application;

import home.main.c.contract.SceneContractModel;
import home.main.c.contract.SceneContractView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * New PromotionPresenter per get(). The constructor takes the Scene contract model and view, so
 * any change to those types must be repeated in the fields, constructor, create() and
 * newPromotionPresenter().
 */
public final class PromotionPresenterFactory implements d.c.b_2<PromotionPresenter> {
    private final f.a.a_2<SceneContractModel> contractModelProvider;
    private final f.a.a_2<SceneContractView> contractViewProvider;
    private final f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
    private final f.a.a_2<Application> applicationProvider;
    private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;
    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    public PromotionPresenterFactory(f.a.a_2<SceneContractModel> contractModelProvider,
                                     f.a.a_2<SceneContractView> contractViewProvider,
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

    public static PromotionPresenterFactory create(f.a.a_2<SceneContractModel> contractModelProvider,
                                                   f.a.a_2<SceneContractView> contractViewProvider,
                                                   f.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
                                                   f.a.a_2<Application> applicationProvider,
                                                   f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
                                                   f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new PromotionPresenterFactory(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter with none of the four field dependencies set.
     */
    public static PromotionPresenter newPromotionPresenter(SceneContractModel contractModel, SceneContractView contractView) {
        return new PromotionPresenter(contractModel, contractView);
    }

    @Override
    public PromotionPresenter get() {
        PromotionPresenter instance = newPromotionPresenter(contractModelProvider.get(), contractViewProvider.get());
        // These run only after the constructor returns, so PromotionPresenter must not use them
        // during construction.
        PromotionPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        PromotionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PromotionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PromotionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
