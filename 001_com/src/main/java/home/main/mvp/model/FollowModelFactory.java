package home.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

/**
 * Builds FollowModel instances from three stored sources. Every get() makes a new object; nothing
 * is cached here.
 */
public final class FollowModelFactory implements d.c.b_2<FollowModel> {
    private final f.a.a_2<l> repositoryManagerProvider;
    private final f.a.a_2<Gson> gsonProvider;
    private final f.a.a_2<Application> applicationProvider;

    public FollowModelFactory(f.a.a_2<l> repositoryManagerProvider,
                              f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) { 
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static FollowModelFactory create(f.a.a_2<l> repositoryManagerProvider,
                               f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new FollowModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs only the constructor, so gson and application stay unset on the result.
     */
    public static FollowModel newFollowModel(l repositoryManager) {
        return new FollowModel(repositoryManager);
    }

    @Override
    public FollowModel get() {
        FollowModel instance = newFollowModel(repositoryManagerProvider.get());
        // Field injection happens after construction, so the FollowModel constructor cannot use
        // gson or application.
        FollowModelMembersInjector.injectGson(instance, gsonProvider.get());
        FollowModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
