/*
 * Builds PromotionPresenter objects from a Scene contract model and view plus four field
 * dependencies. get() reads the model and view providers, constructs the presenter through
 * newPromotionPresenter, and then calls PromotionPresenterMembersInjector. Those setters write the
 * fields rxErrorHandler, application, mImageLoader and mAppManager. The six providers are captured
 * once and never replaced, and the factory keeps no presenter between calls.
 */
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
public final class PromotionPresenterFactory implements dagger.internal.Factory<PromotionPresenter> {
    /**
     * Each provider field is final and assigned once in the constructor; get() only reads them.
     */
    private final javax.inject.Provider<SceneContractModel> contractModelProvider;
    private final javax.inject.Provider<SceneContractView> contractViewProvider;
    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * No argument is checked; a null provider is kept and fails with a NullPointerException only
     * when get() reaches it.
     */
    public PromotionPresenterFactory(javax.inject.Provider<SceneContractModel> contractModelProvider,
                                     javax.inject.Provider<SceneContractView> contractViewProvider,
                                     javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
                                     javax.inject.Provider<Application> applicationProvider,
                                     javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                     javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) { 
        this.contractModelProvider = contractModelProvider;
        this.contractViewProvider = contractViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Forwards all six providers positionally to the constructor and returns a new factory each
     * time.
     */
    public static PromotionPresenterFactory create(javax.inject.Provider<SceneContractModel> contractModelProvider,
                                                   javax.inject.Provider<SceneContractView> contractViewProvider,
                                                   javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                   javax.inject.Provider<Application> applicationProvider,
                                                   javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                   javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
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
        // The model provider is called before the view provider, since Java evaluates arguments
        // left to right, and both are called before any injection.
        PromotionPresenter instance = newPromotionPresenter(contractModelProvider.get(), contractViewProvider.get());
        // These run only after the constructor returns, so PromotionPresenter must not use them
        // during construction.
        PromotionPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        // If this or any later provider throws, the exception leaves get() and the presenter, with
        // earlier fields already written, is not returned.
        PromotionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PromotionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PromotionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The returned presenter carries whatever the four providers gave, null included, as
        // neither this factory nor the injector checks them.
        return instance;
    }
}
