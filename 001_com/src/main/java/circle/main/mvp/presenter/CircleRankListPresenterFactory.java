package circle.main.mvp.presenter;

import android.app.Application;

import circle.main.contract.RankModel;
import circle.main.contract.RankView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CircleRankListPresenter on each get() and asks every provider again. No instance is
 * cached here, so callers wanting one shared presenter must keep it.
 */
public final class CircleRankListPresenterFactory implements d.c.b_2<CircleRankListPresenter> {
    private final f.a.a_2<RankModel> modelProvider;
    private final f.a.a_2<RankView> repositoryProvider;
    private final f.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final f.a.a_2<Application> applicationProvider;
    private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;
    private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

    /**
     * Keeps the providers and calls none of them, so no model, view or other dependency is created
     * until get() is invoked.
     */
    public CircleRankListPresenterFactory(f.a.a_2<RankModel> modelProvider, f.a.a_2<RankView> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CircleRankListPresenterFactory create(f.a.a_2<RankModel> modelProvider, f.a.a_2<RankView> repositoryProvider, f.a.a_2<RxErrorHandler> errorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
        return new CircleRankListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor call only. errorHandler, application, imageLoader and appManager are left unset,
     * so a direct caller must run the injector setters.
     */
    public static CircleRankListPresenter newInstance(RankModel model, RankView view) {
        return new CircleRankListPresenter(model, view);
    }

    @Override
    public CircleRankListPresenter get() {
        // repositoryProvider supplies the view argument. Construction precedes the four setters,
        // so the presenter's constructor must not depend on any field they assign.
        CircleRankListPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        CircleRankListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleRankListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CircleRankListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleRankListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
