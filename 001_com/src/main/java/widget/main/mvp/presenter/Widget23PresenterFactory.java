package widget.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.Widget23ModelContract;
import widget.main.contract.Widget23ViewContract;

@SuppressWarnings("all")
public final class Widget23PresenterFactory implements d.c.b_2<Widget23Presenter> {
    private final f.a.a_2<Widget23ModelContract> modelProvider;

    /**
     * Despite its name, this supplies the view contract, which is passed to the constructor as
     * rootView.
     */
    private final f.a.a_2<Widget23ViewContract> repositoryProvider;

    private final f.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final f.a.a_2<Application> applicationProvider;

    private final f.a.a_2<com.jess.arms.b.c.b_2> cacheProvider;

    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    public Widget23PresenterFactory(f.a.a_2<Widget23ModelContract> modelProvider, f.a.a_2<Widget23ViewContract> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> cacheProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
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
    public Widget23Presenter get() {
        Widget23Presenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        Widget23PresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        Widget23PresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        Widget23PresenterMembersInjector.injectCache(instance, cacheProvider.get());
        Widget23PresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static Widget23PresenterFactory create(f.a.a_2<Widget23ModelContract> modelProvider, f.a.a_2<Widget23ViewContract> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> cacheProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new Widget23PresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
    }

    /**
     * Returns a presenter with only the constructor arguments set. A caller using it alone must
     * assign the remaining four fields itself.
     */
    public static Widget23Presenter newInstance(Widget23ModelContract model, Widget23ViewContract rootView) {
        return new Widget23Presenter(model, rootView);
    }
}
