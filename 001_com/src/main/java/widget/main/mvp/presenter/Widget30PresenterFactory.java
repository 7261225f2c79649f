package widget.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import widget.main.contract.Widget30ModelContract;
import widget.main.contract.Widget30ViewContract;

@SuppressWarnings("all")
public final class Widget30PresenterFactory implements d.c.b_2<Widget30Presenter> {
    private final f.a.a_2<Widget30ModelContract> modelProvider;

    /**
     * Despite its name, this supplies the view contract, which is passed to the constructor as
     * rootView.
     */
    private final f.a.a_2<Widget30ViewContract> repositoryProvider;

    private final f.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final f.a.a_2<Application> applicationProvider;

    private final f.a.a_2<com.jess.arms.b.c.b_2> cacheProvider;

    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    public Widget30PresenterFactory(f.a.a_2<Widget30ModelContract> modelProvider, f.a.a_2<Widget30ViewContract> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> cacheProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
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
    public Widget30Presenter get() {
        Widget30Presenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        Widget30PresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        Widget30PresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        Widget30PresenterMembersInjector.injectCache(instance, cacheProvider.get());
        Widget30PresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static Widget30PresenterFactory create(f.a.a_2<Widget30ModelContract> modelProvider, f.a.a_2<Widget30ViewContract> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> cacheProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new Widget30PresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
    }

    /**
     * Returns a presenter with only the constructor arguments set. A caller using it alone must
     * assign the remaining four fields itself.
     */
    public static Widget30Presenter newInstance(Widget30ModelContract model, Widget30ViewContract rootView) {
        return new Widget30Presenter(model, rootView);
    }
}
