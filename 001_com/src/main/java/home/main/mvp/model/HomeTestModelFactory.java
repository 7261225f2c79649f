package home.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

/**
 * Every get() reads each source once and returns a new HomeTestModel; no instance is reused.
 */
public final class HomeTestModelFactory implements d.c.b_2<HomeTestModel> {
    private final f.a.a_2<l> repositoryManagerProvider;
    private final f.a.a_2<Gson> gsonProvider;
    private final f.a.a_2<Application> applicationProvider;

    public HomeTestModelFactory(f.a.a_2<l> repositoryManagerProvider,
                                f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static HomeTestModelFactory create(f.a.a_2<l> repositoryManagerProvider,
                                              f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new HomeTestModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips field injection, so gson and application are not set on this result.
     */
    public static HomeTestModel newHomeTestModel(l repositoryManager) {
        return new HomeTestModel(repositoryManager);
    }

    @Override
    public HomeTestModel get() {
        HomeTestModel instance = newHomeTestModel(repositoryManagerProvider.get());
        // Order matters. The repository manager arrives through the constructor and the other two
        // only afterwards, so the constructor must not touch them.
        HomeTestModelMembersInjector.injectGson(instance, gsonProvider.get());
        HomeTestModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
