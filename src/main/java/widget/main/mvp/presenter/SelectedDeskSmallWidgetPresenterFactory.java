/*
 * Builds SelectedDeskSmallWidgetPresenter objects for Dagger. The factory holds six providers and
 * calls none of them until get(). get() first constructs the presenter with the model and view
 * contracts, then passes the error handler, application, image loader and app manager to
 * SelectedDeskSmallWidgetPresenterMembersInjector's static setters. This two-step order means the
 * presenter's constructor runs before any of those four fields is set by this factory, and a new
 * presenter results from each call.
 */
package widget.main.mvp.presenter;

import android.app.Application;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.SelectedDeskSmallWidgetModelContract;
import widget.main.contract.SelectedDeskSmallWidgetViewContract;

/**
 * Presenter模块工厂类
 */
public final class SelectedDeskSmallWidgetPresenterFactory implements Factory<SelectedDeskSmallWidgetPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> frameworkProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * firstModelProvider yields the model contract and secondModelProvider the view contract, and
     * both are handed to the presenter's constructor.
     */
    private final Provider<SelectedDeskSmallWidgetModelContract> firstModelProvider;
    private final Provider<SelectedDeskSmallWidgetViewContract> secondModelProvider;

    /**
     * Stores the providers without invoking any. Parameter order is model, view, error handler,
     * application, image loader, app manager.
     */
    public SelectedDeskSmallWidgetPresenterFactory(Provider<SelectedDeskSmallWidgetModelContract> firstModelProvider,
                                                   Provider<SelectedDeskSmallWidgetViewContract> secondModelProvider,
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
     * Static equivalent of the constructor, forwarding the six providers unchanged and in order.
     */
    public static SelectedDeskSmallWidgetPresenterFactory create(Provider<SelectedDeskSmallWidgetModelContract> firstModelProvider,
                                                                 Provider<SelectedDeskSmallWidgetViewContract> secondModelProvider,
                                                                 Provider<RxErrorHandler> errorHandlerProvider,
                                                                 Provider<Application> applicationProvider,
                                                                 Provider<ImageLoader> frameworkProvider,
                                                                 Provider<AppManager> appManagerProvider) {
        return new SelectedDeskSmallWidgetPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, frameworkProvider, appManagerProvider);
    }

    /**
     * Uses only the two contracts. Code calling this directly receives a presenter whose four
     * injected fields are not yet set.
     */
    public static SelectedDeskSmallWidgetPresenter newInstance(
            SelectedDeskSmallWidgetModelContract firstModel, SelectedDeskSmallWidgetViewContract secondModel) {
        return new SelectedDeskSmallWidgetPresenter(firstModel, secondModel);
    }

    @Override
    public SelectedDeskSmallWidgetPresenter get() {
        // The model provider is queried before the view provider because Java evaluates arguments
        // left to right. If any provider throws here or below, the half-built presenter is
        // dropped.
        SelectedDeskSmallWidgetPresenter instance = newInstance(
                firstModelProvider.get(), secondModelProvider.get());
        // Each remaining provider is called once per presenter, in the order error handler,
        // application, image loader, app manager.
        SelectedDeskSmallWidgetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SelectedDeskSmallWidgetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SelectedDeskSmallWidgetPresenterMembersInjector.injectCommon(instance, frameworkProvider.get());
        SelectedDeskSmallWidgetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
