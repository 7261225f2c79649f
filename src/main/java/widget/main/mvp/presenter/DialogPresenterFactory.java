/*
 * Creates DialogPresenter objects for Dagger. Six providers are held, and none is called until
 * get(). get() constructs the presenter with the model and view contracts, then injects the error
 * handler, application, image loader and app manager through DialogPresenterMembersInjector. The
 * constructor therefore runs before any of these four fields is set by this factory.
 */
package widget.main.mvp.presenter;

import android.app.Application;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.DialogModelContract;
import widget.main.contract.DialogViewContract;

/**
 * Presenter模块工厂类
 */
public final class DialogPresenterFactory implements Factory<DialogPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> frameworkProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * Supplies the model contract and the view contract that are passed to the presenter's
     * constructor.
     */
    private final Provider<DialogModelContract> firstModelProvider;
    private final Provider<DialogViewContract> secondModelProvider;

    /**
     * Stores providers only. Order is model, view, error handler, application, image loader, app
     * manager.
     */
    public DialogPresenterFactory(Provider<DialogModelContract> firstModelProvider,
                                  Provider<DialogViewContract> secondModelProvider,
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
     * Static form of the constructor with identical argument order.
     */
    public static DialogPresenterFactory create(Provider<DialogModelContract> firstModelProvider,
                                                Provider<DialogViewContract> secondModelProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<ImageLoader> frameworkProvider,
                                                Provider<AppManager> appManagerProvider) {
        return new DialogPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, frameworkProvider, appManagerProvider);
    }

    /**
     * Takes only the two contracts. The four injected fields stay unset unless the caller applies
     * the injector's setters.
     */
    public static DialogPresenter newInstance(
            DialogModelContract firstModel, DialogViewContract secondModel) {
        return new DialogPresenter(firstModel, secondModel);
    }

    @Override
    public DialogPresenter get() {
        // A new presenter per call. The model provider is evaluated before the view provider, and
        // if any provider throws, no presenter is returned.
        DialogPresenter instance = newInstance(
                firstModelProvider.get(), secondModelProvider.get());
        // Each remaining provider is read once per presenter, in the order error handler,
        // application, image loader, app manager.
        DialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        DialogPresenterMembersInjector.injectCommon(instance, frameworkProvider.get());
        DialogPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
