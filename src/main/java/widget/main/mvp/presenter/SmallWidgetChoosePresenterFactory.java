/*
 * Produces SmallWidgetChoosePresenter instances for Dagger from six stored providers. Nothing is
 * resolved when the factory is built. Each get() call constructs the presenter with the model and
 * view contracts, then injects the error handler, application, image loader and app manager
 * through SmallWidgetChoosePresenterMembersInjector's static methods. Because injection follows
 * the constructor, those four fields are unset by this factory while the constructor runs.
 */
package widget.main.mvp.presenter;

import android.app.Application;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.SmallWidgetChooseModelContract;
import widget.main.contract.SmallWidgetChooseViewContract;

/**
 * Presenter模块工厂类
 */
public final class SmallWidgetChoosePresenterFactory implements Factory<SmallWidgetChoosePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> frameworkProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * Providers for the model contract and the view contract, the two values the presenter's
     * constructor needs.
     */
    private final Provider<SmallWidgetChooseModelContract> firstModelProvider;
    private final Provider<SmallWidgetChooseViewContract> secondModelProvider;

    /**
     * Keeps the providers without calling them. Order is model, view, error handler, application,
     * image loader, app manager.
     */
    public SmallWidgetChoosePresenterFactory(Provider<SmallWidgetChooseModelContract> firstModelProvider,
                                             Provider<SmallWidgetChooseViewContract> secondModelProvider,
                                             Provider<RxErrorHandler> errorHandlerProvider,
                                             Provider<Application> applicationProvider,
                                             Provider<ImageLoader> frameworkProvider,
                                             Provider<AppManager> appManagerProvider) {
        this.firstModelProvider = firstModelProvider;
        this.secondModelProvider = secondModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.frameworkProvider = frameworkProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point matching the constructor, forwarding the providers in the same order.
     */
    public static SmallWidgetChoosePresenterFactory create(Provider<SmallWidgetChooseModelContract> firstModelProvider,
                                                           Provider<SmallWidgetChooseViewContract> secondModelProvider,
                                                           Provider<RxErrorHandler> errorHandlerProvider,
                                                           Provider<Application> applicationProvider,
                                                           Provider<ImageLoader> frameworkProvider,
                                                           Provider<AppManager> appManagerProvider) {
        return new SmallWidgetChoosePresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, frameworkProvider, appManagerProvider);
    }

    /**
     * Builds from the two contracts only. The resulting presenter has none of the four injected
     * fields unless the injector's setters are applied afterwards.
     */
    public static SmallWidgetChoosePresenter newInstance(
            SmallWidgetChooseModelContract firstModel, SmallWidgetChooseViewContract secondModel) {
        return new SmallWidgetChoosePresenter(firstModel, secondModel);
    }

    @Override
    public SmallWidgetChoosePresenter get() {
        // A new presenter is made on every call. The model is fetched before the view, and any
        // provider exception ends the build without a result.
        SmallWidgetChoosePresenter instance = newInstance(
                firstModelProvider.get(), secondModelProvider.get());
        // The four setters run in a fixed order (error handler, application, image loader, app
        // manager), each with one provider call.
        SmallWidgetChoosePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SmallWidgetChoosePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SmallWidgetChoosePresenterMembersInjector.injectCommon(instance, frameworkProvider.get());
        SmallWidgetChoosePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
