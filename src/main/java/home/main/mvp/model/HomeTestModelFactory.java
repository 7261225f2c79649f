/*
 * Builds HomeTestModel objects for a Dagger graph from three stored providers. Each get() call
 * constructs a new HomeTestModel from the repository manager, then sets its gson and application
 * fields through HomeTestModelMembersInjector. No instance is held between calls, so each call
 * returns a distinct model and asks every provider again.
 */
package home.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class HomeTestModelFactory implements dagger.internal.Factory<HomeTestModel> {
    /**
     * Supplies the constructor argument; the Gson and Application providers serve field assignment
     * once the object exists.
     */
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public HomeTestModelFactory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
                                javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static HomeTestModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
                                              javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new HomeTestModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Static constructor path that needs only the repository manager; get() adds the Gson and
     * Application afterwards.
     */
    public static HomeTestModel newHomeTestModel(IRepositoryManager repositoryManager) {
        return new HomeTestModel(repositoryManager);
    }

    @Override
    public HomeTestModel get() {
        // Construction precedes injection since the injector writes fields of an existing object;
        // providers are queried repository manager, Gson, then Application.
        HomeTestModel instance = newHomeTestModel(repositoryManagerProvider.get());
        HomeTestModelMembersInjector.injectGson(instance, gsonProvider.get());
        HomeTestModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
