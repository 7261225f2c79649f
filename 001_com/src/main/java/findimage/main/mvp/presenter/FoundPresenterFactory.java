package findimage.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.g_2;
import findimage.main.contract.FindImgHomeContract;
import findimage.main.contract.FoundView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FoundPresenter on each get() call. It takes one value from each of the six
 * providers per call and caches nothing.
 */
public final class FoundPresenterFactory implements d.c.b_2<FoundPresenter> {
    private final f.a.a_2<FindImgHomeContract> repositoryProvider;

    private final f.a.a_2<FoundView> localRepositoryProvider;

    private final f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private final f.a.a_2<Application> applicationProvider;

    private final f.a.a_2<com.jess.arms.b.c.b_2> appManagerProvider;

    private final f.a.a_2<g_2> cacheManagerProvider;

    public FoundPresenterFactory(f.a.a_2<FindImgHomeContract> repositoryProvider, f.a.a_2<FoundView> localRepositoryProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> appManagerProvider, f.a.a_2<g_2> cacheManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    @Override
    public FoundPresenter get() {
        // The FindImgHomeContract from repositoryProvider is passed first as model, and the
        // FoundView from localRepositoryProvider is passed second.
        FoundPresenter instance = newInstance(repositoryProvider.get(), localRepositoryProvider.get());
        // Injection follows construction, so these four fields are unset while the FoundPresenter
        // constructor runs.
        FoundPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        FoundPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // The appManagerProvider value goes to the appManager field via injectImageLoader. The
        // cacheManagerProvider value goes to cacheManager via injectAppManager.
        FoundPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
        FoundPresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
        return instance;
    }

    public static FoundPresenterFactory create(f.a.a_2<FindImgHomeContract> repositoryProvider, f.a.a_2<FoundView> localRepositoryProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> appManagerProvider, f.a.a_2<g_2> cacheManagerProvider) {
        return new FoundPresenterFactory(repositoryProvider, localRepositoryProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, cacheManagerProvider);
    }

    /**
     * Proxies {@link FoundPresenter#FoundPresenter(FindImgHomeContract, FoundView)}. 
     */
    public static FoundPresenter newInstance(FindImgHomeContract model, FoundView localRepository) {
        return new FoundPresenter(model, localRepository);
    }
}
