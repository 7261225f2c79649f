package findimage.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.g_2;
import findimage.main.contract.FindImgCateDetailView;
import findimage.main.contract.FindImgDetailView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FindImgDetailPresenter on each get() call. It pulls one value from each of the six
 * providers per call and caches none.
 */
public final class FindImgDetailPresenterFactory implements d.c.b_2<FindImgDetailPresenter> {
    private final f.a.a_2<FindImgCateDetailView> repositoryProvider;

    private final f.a.a_2<FindImgDetailView> localRepositoryProvider;

    private final f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private final f.a.a_2<Application> applicationProvider;

    private final f.a.a_2<com.jess.arms.b.c.b_2> appManagerProvider;

    private final f.a.a_2<g_2> cacheManagerProvider;

    public FindImgDetailPresenterFactory(f.a.a_2<FindImgCateDetailView> repositoryProvider, f.a.a_2<FindImgDetailView> localRepositoryProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> appManagerProvider, f.a.a_2<g_2> cacheManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    @Override
    public FindImgDetailPresenter get() {
        // Constructor argument order matters here. The FindImgCateDetailView from
        // repositoryProvider goes first as model, and the FindImgDetailView from
        // localRepositoryProvider goes second.
        FindImgDetailPresenter instance = newInstance(repositoryProvider.get(), localRepositoryProvider.get());
        // The four field injections happen only after construction, so these fields are still
        // unset inside the FindImgDetailPresenter constructor.
        FindImgDetailPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        FindImgDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // The appManagerProvider value is written to the appManager field by injectImageLoader.
        // The cacheManagerProvider value is written to cacheManager by injectAppManager.
        FindImgDetailPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
        FindImgDetailPresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
        return instance;
    }

    public static FindImgDetailPresenterFactory create(f.a.a_2<FindImgCateDetailView> repositoryProvider, f.a.a_2<FindImgDetailView> localRepositoryProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> appManagerProvider, f.a.a_2<g_2> cacheManagerProvider) {
        return new FindImgDetailPresenterFactory(repositoryProvider, localRepositoryProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, cacheManagerProvider);
    }

    /**
     * Proxies {@link FindImgDetailPresenter#FindImgDetailPresenter(FindImgCateDetailView, FindImgDetailView)}. 
     */
    public static FindImgDetailPresenter newInstance(FindImgCateDetailView model, FindImgDetailView localRepository) {
        return new FindImgDetailPresenter(model, localRepository);
    }
}
