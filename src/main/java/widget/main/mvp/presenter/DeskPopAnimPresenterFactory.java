/*
 * Produces DeskPopAnimPresenter instances for Dagger from six stored providers. Calling get()
 * constructs the presenter with the model and view contracts, then passes the error handler,
 * application, image loader and app manager to DeskPopAnimPresenterMembersInjector's static
 * setters. Nothing is resolved when the factory is created. Because injection follows
 * construction, those four fields are still unset by this factory while the presenter's
 * constructor runs.
 */
package widget.main.mvp.presenter;

import android.app.Application;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.DeskPopAnimModelContract;
import widget.main.contract.DeskPopAnimViewContract;

/**
 * Presenter模块工厂类
 */
public final class DeskPopAnimPresenterFactory implements Factory<DeskPopAnimPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> frameworkProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * The model contract provider and the view contract provider, both used as constructor
     * arguments.
     */
    private final Provider<DeskPopAnimModelContract> firstModelProvider;
    private final Provider<DeskPopAnimViewContract> secondModelProvider;

    /**
     * Keeps references only and calls no provider. The argument order is model, view, error
     * handler, application, image loader, app manager.
     */
    public DeskPopAnimPresenterFactory(Provider<DeskPopAnimModelContract> firstModelProvider,
                                       Provider<DeskPopAnimViewContract> secondModelProvider,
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
     * Static shortcut for the constructor, passing the providers through unchanged.
     */
    public static DeskPopAnimPresenterFactory create(Provider<DeskPopAnimModelContract> firstModelProvider,
                                                     Provider<DeskPopAnimViewContract> secondModelProvider,
                                                     Provider<RxErrorHandler> errorHandlerProvider,
                                                     Provider<Application> applicationProvider,
                                                     Provider<ImageLoader> frameworkProvider,
                                                     Provider<AppManager> appManagerProvider) {
        return new DeskPopAnimPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, frameworkProvider, appManagerProvider);
    }

    /**
     * Builds the presenter from its two contracts alone. Callers using this directly get a
     * presenter whose four injected fields remain unset.
     */
    public static DeskPopAnimPresenter newInstance(
            DeskPopAnimModelContract firstModel, DeskPopAnimViewContract secondModel) {
        return new DeskPopAnimPresenter(firstModel, secondModel);
    }

    @Override
    public DeskPopAnimPresenter get() {
        // Returns a fresh presenter on every call. The model provider is read before the view
        // provider, and an exception from any provider aborts the build.
        DeskPopAnimPresenter instance = newInstance(
                firstModelProvider.get(), secondModelProvider.get());
        // The four setters run in a fixed order, and each provider's get() is called exactly once
        // per presenter.
        DeskPopAnimPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DeskPopAnimPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        DeskPopAnimPresenterMembersInjector.injectCommon(instance, frameworkProvider.get());
        DeskPopAnimPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
