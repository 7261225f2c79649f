/*
 * Supplies HomeWidgetPresenter instances to Dagger. The factory keeps six providers and resolves
 * them only inside get(). There it constructs the presenter from the model and view contracts,
 * then sets four more dependencies through HomeWidgetPresenterMembersInjector's static methods.
 * Because construction precedes injection, the presenter's constructor cannot rely on those four
 * fields being set by this factory.
 */
package widget.main.mvp.presenter;

import android.app.Application;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.HomeWidgetModelContract;
import widget.main.contract.HomeWidgetViewContract;

/**
 * Presenter模块工厂类
 */
public final class HomeWidgetPresenterFactory implements Factory<HomeWidgetPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> frameworkProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * These two providers yield the model contract and the view contract that the presenter's
     * constructor takes.
     */
    private final Provider<HomeWidgetModelContract> firstModelProvider;
    private final Provider<HomeWidgetViewContract> secondModelProvider;

    /**
     * Only records the providers, without invoking them. Order: model, view, error handler,
     * application, image loader, app manager.
     */
    public HomeWidgetPresenterFactory(Provider<HomeWidgetModelContract> firstModelProvider,
                                      Provider<HomeWidgetViewContract> secondModelProvider,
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
     * Static counterpart of the constructor that forwards all six providers in order.
     */
    public static HomeWidgetPresenterFactory create(Provider<HomeWidgetModelContract> firstModelProvider,
                                                    Provider<HomeWidgetViewContract> secondModelProvider,
                                                    Provider<RxErrorHandler> errorHandlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<ImageLoader> frameworkProvider,
                                                    Provider<AppManager> appManagerProvider) {
        return new HomeWidgetPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, frameworkProvider, appManagerProvider);
    }

    /**
     * Builds a presenter from the two contracts only. The four injected fields remain unset when
     * this is used on its own.
     */
    public static HomeWidgetPresenter newInstance(
            HomeWidgetModelContract firstModel, HomeWidgetViewContract secondModel) {
        return new HomeWidgetPresenter(firstModel, secondModel);
    }

    @Override
    public HomeWidgetPresenter get() {
        // Every call yields a new presenter. The model provider is called before the view
        // provider, and a throwing provider stops the build with no result.
        HomeWidgetPresenter instance = newInstance(
                firstModelProvider.get(), secondModelProvider.get());
        // Fields are injected in the order error handler, application, image loader, app manager,
        // with one provider call each.
        HomeWidgetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HomeWidgetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        HomeWidgetPresenterMembersInjector.injectCommon(instance, frameworkProvider.get());
        HomeWidgetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
