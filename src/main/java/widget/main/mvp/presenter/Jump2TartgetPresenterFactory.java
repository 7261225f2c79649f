/*
 * Builds jump2TartgetPresenter objects for Dagger from six stored providers. Creating the factory
 * resolves nothing. get() constructs the presenter with the Jump2Target model and view contracts,
 * then injects the error handler, application, image loader and app manager via
 * Jump2TartgetPresenterMembersInjector. Injection happens after the constructor has run, so those
 * four fields are not set by this factory during construction.
 */
package widget.main.mvp.presenter;

import android.app.Application;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.Jump2TargetModelContract;
import widget.main.contract.Jump2TargetViewContract;

/**
 * Presenter模块工厂类
 */
public final class Jump2TartgetPresenterFactory implements Factory<jump2TartgetPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> frameworkProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * Providers of the model contract and the view contract, used as the two constructor
     * arguments.
     */
    private final Provider<Jump2TargetModelContract> firstModelProvider;
    private final Provider<Jump2TargetViewContract> secondModelProvider;

    /**
     * Stores all six providers without calling them. Expected order is model, view, error handler,
     * application, image loader, app manager.
     */
    public Jump2TartgetPresenterFactory(Provider<Jump2TargetModelContract> firstModelProvider,
                                        Provider<Jump2TargetViewContract> secondModelProvider,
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
     * Static alternative to the constructor that passes the providers through in the same order.
     */
    public static Jump2TartgetPresenterFactory create(Provider<Jump2TargetModelContract> firstModelProvider,
                                                      Provider<Jump2TargetViewContract> secondModelProvider,
                                                      Provider<RxErrorHandler> errorHandlerProvider,
                                                      Provider<Application> applicationProvider,
                                                      Provider<ImageLoader> frameworkProvider,
                                                      Provider<AppManager> appManagerProvider) {
        return new Jump2TartgetPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, frameworkProvider, appManagerProvider);
    }

    /**
     * Constructs from the two contracts alone. A presenter obtained here lacks the four injected
     * fields unless the setters are applied afterwards.
     */
    public static jump2TartgetPresenter newInstance(
            Jump2TargetModelContract firstModel, Jump2TargetViewContract secondModel) {
        return new jump2TartgetPresenter(firstModel, secondModel);
    }

    @Override
    public jump2TartgetPresenter get() {
        // A new jump2TartgetPresenter is created per call. The model is fetched before the view,
        // and an exception from any provider leaves nothing returned.
        jump2TartgetPresenter instance = newInstance(
                firstModelProvider.get(), secondModelProvider.get());
        // Each provider is read once, in the order error handler, application, image loader, app
        // manager.
        Jump2TartgetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        Jump2TartgetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        Jump2TartgetPresenterMembersInjector.injectCommon(instance, frameworkProvider.get());
        Jump2TartgetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
