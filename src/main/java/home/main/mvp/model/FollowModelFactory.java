/*
 * Builds FollowModel objects for a Dagger graph from three stored providers. Each get() call
 * constructs a new FollowModel from the repository manager, then writes its gson and application
 * fields through FollowModelMembersInjector. The factory keeps no instance of its own, so every
 * call returns a distinct model and asks each provider again.
 */
package home.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class FollowModelFactory implements dagger.internal.Factory<FollowModel> {
    /**
     * Supplies the only constructor argument; the Gson and Application providers feed field
     * assignment after construction.
     */
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public FollowModelFactory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
                              javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) { 
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static FollowModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
                               javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new FollowModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Static so a FollowModel can be built from a repository manager alone; get() adds the field
     * injection separately.
     */
    public static FollowModel newFollowModel(IRepositoryManager repositoryManager) {
        return new FollowModel(repositoryManager);
    }

    @Override
    public FollowModel get() {
        // Construction must come first because the injector assigns fields on an existing object;
        // providers are asked in order: repository manager, Gson, Application.
        FollowModel instance = newFollowModel(repositoryManagerProvider.get());
        FollowModelMembersInjector.injectGson(instance, gsonProvider.get());
        FollowModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
