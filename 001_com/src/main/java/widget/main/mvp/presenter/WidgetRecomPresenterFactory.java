package widget.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.WidgetRecomModelContract;
import widget.main.contract.WidgetRecomViewContract;

@SuppressWarnings("all")
public final class WidgetRecomPresenterFactory implements d.c.b_2<WidgetRecomPresenter> {
    private final f.a.a_2<WidgetRecomModelContract> modelProvider;

    /**
     * Despite its name, this supplies the view contract, which is passed to the constructor as
     * rootView.
     */
    private final f.a.a_2<WidgetRecomViewContract> repositoryProvider;

    private final f.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final f.a.a_2<Application> applicationProvider;

    private final f.a.a_2<com.jess.arms.b.c.b_2> cacheProvider;

    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    public WidgetRecomPresenterFactory(f.a.a_2<WidgetRecomModelContract> modelProvider, f.a.a_2<WidgetRecomViewContract> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> cacheProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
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
    public WidgetRecomPresenter get() {
        WidgetRecomPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        WidgetRecomPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WidgetRecomPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        WidgetRecomPresenterMembersInjector.injectCache(instance, cacheProvider.get());
        WidgetRecomPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static WidgetRecomPresenterFactory create(f.a.a_2<WidgetRecomModelContract> modelProvider, f.a.a_2<WidgetRecomViewContract> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> cacheProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new WidgetRecomPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
    }

    /**
     * Returns a presenter with only the constructor arguments set. A caller using it alone must
     * assign the remaining four fields itself, in any order.
     */
    public static WidgetRecomPresenter newInstance(WidgetRecomModelContract model, WidgetRecomViewContract rootView) {
        return new WidgetRecomPresenter(model, rootView);
    }
}
