/*
 * Creates SmallWidgetPresenter objects for Dagger. Six providers are kept and first used inside
 * get(). That method constructs the presenter from the model and view contracts, then sets the
 * error handler, application, image loader and app manager through
 * SmallWidgetPresenterMembersInjector. In this injector the image loader setter is injectCache
 * rather than injectCommon. Fields are written only after construction, so the constructor does
 * not see them set by this factory.
 */
package widget.main.mvp.presenter;

import android.app.Application;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.SmallWidgetModelContract;
import widget.main.contract.SmallWidgetViewContract;

/**
 * Presenter模块工厂类
 */
public final class SmallWidgetPresenterFactory implements Factory<SmallWidgetPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> frameworkProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * Supplies the model contract and the view contract that become the presenter's constructor
     * arguments.
     */
    private final Provider<SmallWidgetModelContract> firstModelProvider;
    private final Provider<SmallWidgetViewContract> secondModelProvider;

    /**
     * Records the providers only. Order: model, view, error handler, application, image loader,
     * app manager.
     */
    public SmallWidgetPresenterFactory(Provider<SmallWidgetModelContract> firstModelProvider,
                                       Provider<SmallWidgetViewContract> secondModelProvider,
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
     * Static form of the constructor, passing the six providers through in order.
     */
    public static SmallWidgetPresenterFactory create(Provider<SmallWidgetModelContract> firstModelProvider,
                                                     Provider<SmallWidgetViewContract> secondModelProvider,
                                                     Provider<RxErrorHandler> errorHandlerProvider,
                                                     Provider<Application> applicationProvider,
                                                     Provider<ImageLoader> frameworkProvider,
                                                     Provider<AppManager> appManagerProvider) {
        return new SmallWidgetPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, frameworkProvider, appManagerProvider);
    }

    /**
     * Takes the two contracts only. A presenter created this way keeps its four injected fields
     * unset unless the setters are applied.
     */
    public static SmallWidgetPresenter newInstance(
            SmallWidgetModelContract firstModel, SmallWidgetViewContract secondModel) {
        return new SmallWidgetPresenter(firstModel, secondModel);
    }

    @Override
    public SmallWidgetPresenter get() {
        // Each call returns a new presenter. The model provider runs before the view provider, and
        // if any provider throws, nothing is returned.
        SmallWidgetPresenter instance = newInstance(
                firstModelProvider.get(), secondModelProvider.get());
        SmallWidgetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SmallWidgetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // The ImageLoader from frameworkProvider goes through injectCache, which stores it in the
        // presenter's imageLoader field.
        SmallWidgetPresenterMembersInjector.injectCache(instance, frameworkProvider.get());
        SmallWidgetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
