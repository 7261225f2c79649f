package home.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

/**
 * Creates a fresh HomeModel on every get(). The three sources are read once per call and never
 * cached here.
 */
public final class HomeModelFactory implements d.c.b_2<HomeModel> {
    private final f.a.a_2<l> repositoryManagerProvider;
    private final f.a.a_2<Gson> gsonProvider;
    private final f.a.a_2<Application> applicationProvider;

    public HomeModelFactory(f.a.a_2<l> repositoryManagerProvider,
                            f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) { 
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static HomeModelFactory create(f.a.a_2<l> repositoryManagerProvider,
                               f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new HomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor only; the returned model has gson and application unset.
     */
    public static HomeModel newHomeModel(l repositoryManager) {
        return new HomeModel(repositoryManager);
    }

    @Override
    public HomeModel get() {
        HomeModel instance = newHomeModel(repositoryManagerProvider.get());
        // These setters run after the constructor returns, so HomeModel cannot rely on gson or
        // application while constructing.
        HomeModelMembersInjector.injectGson(instance, gsonProvider.get());
        HomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
