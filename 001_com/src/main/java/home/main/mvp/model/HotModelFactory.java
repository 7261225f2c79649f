package home.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

/**
 * One new HotModel per get() call, with repository manager, gson and application each fetched
 * afresh.
 */
public final class HotModelFactory implements d.c.b_2<HotModel> {
    private final f.a.a_2<l> repositoryManagerProvider;
    private final f.a.a_2<Gson> gsonProvider;
    private final f.a.a_2<Application> applicationProvider;

    public HotModelFactory(f.a.a_2<l> repositoryManagerProvider,
                           f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) { 
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static HotModelFactory create(f.a.a_2<l> repositoryManagerProvider,
                               f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new HotModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Gives a model without gson or application; use get() for a fully populated one.
     */
    public static HotModel newHotModel(l repositoryManager) {
        return new HotModel(repositoryManager);
    }

    @Override
    public HotModel get() {
        HotModel instance = newHotModel(repositoryManagerProvider.get());
        // Runs after construction, so the HotModel constructor sees these fields unset.
        HotModelMembersInjector.injectGson(instance, gsonProvider.get());
        HotModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
