/*
 * Builds BeautifulWidgetPresenter objects for Dagger. The factory stores six providers and
 * resolves none of them until get() is called. Each get() call constructs the presenter from the
 * model and view contracts, then writes four more dependencies into its fields through the static
 * setters of BeautifulWidgetPresenterMembersInjector. Construction always comes first, so the
 * presenter's constructor never sees those four fields set by this factory.
 */
package widget.main.mvp.presenter;

import android.app.Application;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.BeautifulWidgetModelContract;
import widget.main.contract.BeautifulWidgetViewContract;

/**
 * Presenter模块工厂类
 */
public final class BeautifulWidgetPresenterFactory implements Factory<BeautifulWidgetPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> frameworkProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * firstModelProvider supplies the model contract and secondModelProvider the view contract,
     * and both feed the presenter's constructor.
     */
    private final Provider<BeautifulWidgetModelContract> firstModelProvider;
    private final Provider<BeautifulWidgetViewContract> secondModelProvider;

    /**
     * Only stores the providers, so no dependency is created here. Parameter order is model, view,
     * error handler, application, image loader, app manager.
     */
    public BeautifulWidgetPresenterFactory(Provider<BeautifulWidgetModelContract> firstModelProvider,
                                           Provider<BeautifulWidgetViewContract> secondModelProvider,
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
     * Static equivalent of the constructor that forwards the six providers in the same order.
     */
    public static BeautifulWidgetPresenterFactory create(Provider<BeautifulWidgetModelContract> firstModelProvider,
                                                         Provider<BeautifulWidgetViewContract> secondModelProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> frameworkProvider,
                                                         Provider<AppManager> appManagerProvider) {
        return new BeautifulWidgetPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, frameworkProvider, appManagerProvider);
    }

    /**
     * Uses only the two contracts. A presenter made this way has none of the four injected fields
     * set unless the caller runs the injector's setters afterwards.
     */
    public static BeautifulWidgetPresenter newInstance(
            BeautifulWidgetModelContract firstModel, BeautifulWidgetViewContract secondModel) {
        return new BeautifulWidgetPresenter(firstModel, secondModel);
    }

    @Override
    public BeautifulWidgetPresenter get() {
        // A new presenter is built on every call. Java evaluates arguments left to right, so the
        // model provider is queried before the view provider. If any provider throws, the partly
        // built instance is dropped.
        BeautifulWidgetPresenter instance = newInstance(
                firstModelProvider.get(), secondModelProvider.get());
        // Each of the four remaining providers is called once per presenter, in the order error
        // handler, application, image loader, app manager.
        BeautifulWidgetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BeautifulWidgetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        BeautifulWidgetPresenterMembersInjector.injectCommon(instance, frameworkProvider.get());
        BeautifulWidgetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
