package findimage.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.g_2;
import findimage.main.contract.FindImgHomeView;
import findimage.main.contract.FindImgListView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a fresh FindImgHomePresenter for every get() call. It reads each of the six providers
 * once per call and keeps no instance.
 */
public final class FindImgHomePresenterFactory implements d.c.b_2<FindImgHomePresenter> {
    private final f.a.a_2<FindImgListView> repositoryProvider;

    private final f.a.a_2<FindImgHomeView> localRepositoryProvider;

    private final f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private final f.a.a_2<Application> applicationProvider;

    private final f.a.a_2<com.jess.arms.b.c.b_2> appManagerProvider;

    private final f.a.a_2<g_2> cacheManagerProvider;

    public FindImgHomePresenterFactory(f.a.a_2<FindImgListView> repositoryProvider, f.a.a_2<FindImgHomeView> localRepositoryProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> appManagerProvider, f.a.a_2<g_2> cacheManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    @Override
    public FindImgHomePresenter get() {
        // The constructor takes the FindImgListView from repositoryProvider first, as model, and
        // the FindImgHomeView from localRepositoryProvider second. Keep this order if the
        // signature changes.
        FindImgHomePresenter instance = newInstance(repositoryProvider.get(), localRepositoryProvider.get());
        // Fields are filled only after construction, so the FindImgHomePresenter constructor
        // cannot rely on them.
        FindImgHomePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        FindImgHomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // The appManagerProvider value ends up in the appManager field through injectImageLoader.
        // The cacheManagerProvider value ends up in cacheManager through injectAppManager.
        FindImgHomePresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
        FindImgHomePresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
        return instance;
    }

    public static FindImgHomePresenterFactory create(f.a.a_2<FindImgListView> repositoryProvider, f.a.a_2<FindImgHomeView> localRepositoryProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> appManagerProvider, f.a.a_2<g_2> cacheManagerProvider) {
        return new FindImgHomePresenterFactory(repositoryProvider, localRepositoryProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, cacheManagerProvider);
    }

    /**
     * Proxies {@link FindImgHomePresenter#FindImgHomePresenter(FindImgListView, FindImgHomeView)}. 
     */
    public static FindImgHomePresenter newInstance(FindImgListView model, FindImgHomeView localRepository) {
        return new FindImgHomePresenter(model, localRepository);
    }
}
