package widget.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.WidgetEditModelContract;
import widget.main.contract.WidgetEditViewContract;

@SuppressWarnings("all")
public final class WidgetEditPresenterFactory implements d.c.b_2<WidgetEditPresenter> {
    private final f.a.a_2<WidgetEditModelContract> modelProvider;

    /**
     * Despite its name, this supplies the view contract, which is passed to the constructor as
     * rootView.
     */
    private final f.a.a_2<WidgetEditViewContract> repositoryProvider;

    private final f.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final f.a.a_2<Application> applicationProvider;

    private final f.a.a_2<com.jess.arms.b.c.b_2> cacheProvider;

    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    public WidgetEditPresenterFactory(f.a.a_2<WidgetEditModelContract> modelProvider, f.a.a_2<WidgetEditViewContract> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> cacheProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Builds a new presenter on every call and asks each stored dependency for one value. Only the
     * model and the view go through the constructor. The other four fields are assigned
     * afterwards, so the constructor must not rely on them.
     */
    @Override
    public WidgetEditPresenter get() {
        WidgetEditPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        WidgetEditPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WidgetEditPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        WidgetEditPresenterMembersInjector.injectCache(instance, cacheProvider.get());
        WidgetEditPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static WidgetEditPresenterFactory create(f.a.a_2<WidgetEditModelContract> modelProvider, f.a.a_2<WidgetEditViewContract> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> cacheProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new WidgetEditPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
    }

    /**
     * Returns a presenter with only the constructor arguments set. A caller using it alone must
     * assign the remaining four fields itself.
     */
    public static WidgetEditPresenter newInstance(WidgetEditModelContract model, WidgetEditViewContract rootView) {
        return new WidgetEditPresenter(model, rootView);
    }
}
