/*
 * Makes MemorialDayDialogPresenter instances for Dagger. Six providers are stored at creation and
 * first used inside get(). That method constructs the presenter from the MemorialDay model and
 * view contracts, then fills the error handler, application, image loader and app manager fields
 * through MemorialDayDialogPresenterMembersInjector. Since those fields are written after the
 * constructor returns, the constructor does not see them set by this factory.
 */
package widget.main.mvp.presenter;

import android.app.Application;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.MemorialDayModelContract;
import widget.main.contract.MemorialDayViewContract;

/**
 * Presenter模块工厂类
 */
public final class MemorialDayDialogPresenterFactory implements Factory<MemorialDayDialogPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> frameworkProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * The model contract provider and the view contract provider, whose values become the two
     * constructor arguments.
     */
    private final Provider<MemorialDayModelContract> firstModelProvider;
    private final Provider<MemorialDayViewContract> secondModelProvider;

    /**
     * Only saves the providers, so no dependency is produced yet. Order: model, view, error
     * handler, application, image loader, app manager.
     */
    public MemorialDayDialogPresenterFactory(Provider<MemorialDayModelContract> firstModelProvider,
                                             Provider<MemorialDayViewContract> secondModelProvider,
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
     * Static wrapper around the constructor with the same six parameters in the same order.
     */
    public static MemorialDayDialogPresenterFactory create(Provider<MemorialDayModelContract> firstModelProvider,
                                                           Provider<MemorialDayViewContract> secondModelProvider,
                                                           Provider<RxErrorHandler> errorHandlerProvider,
                                                           Provider<Application> applicationProvider,
                                                           Provider<ImageLoader> frameworkProvider,
                                                           Provider<AppManager> appManagerProvider) {
        return new MemorialDayDialogPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, frameworkProvider, appManagerProvider);
    }

    /**
     * Creates the presenter from its two contracts only. The four injected fields stay unset
     * unless the injector's setters are called later.
     */
    public static MemorialDayDialogPresenter newInstance(
            MemorialDayModelContract firstModel, MemorialDayViewContract secondModel) {
        return new MemorialDayDialogPresenter(firstModel, secondModel);
    }

    @Override
    public MemorialDayDialogPresenter get() {
        // Builds a fresh presenter each time. The model provider is evaluated before the view
        // provider, and if any provider throws, the instance is discarded.
        MemorialDayDialogPresenter instance = newInstance(
                firstModelProvider.get(), secondModelProvider.get());
        // Injection order is error handler, application, image loader, app manager, with exactly
        // one provider call for each.
        MemorialDayDialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MemorialDayDialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MemorialDayDialogPresenterMembersInjector.injectCommon(instance, frameworkProvider.get());
        MemorialDayDialogPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
