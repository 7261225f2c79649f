/*
 * Builds HotModel objects for a Dagger graph from three stored providers. Each get() call
 * constructs a new HotModel with the repository manager, then sets gson and application through
 * HotModelMembersInjector. Nothing is cached, so every call returns a distinct model and queries
 * each provider again.
 */
package home.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class HotModelFactory implements dagger.internal.Factory<HotModel> {
    /**
     * Feeds the constructor; the Gson and Application providers are read only for field assignment
     * after construction.
     */
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public HotModelFactory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
                           javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) { 
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static HotModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
                               javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new HotModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Static constructor path taking just the repository manager; get() does the field injection
     * afterwards.
     */
    public static HotModel newHotModel(IRepositoryManager repositoryManager) {
        return new HotModel(repositoryManager);
    }

    @Override
    public HotModel get() {
        // The model must exist before its fields are assigned, so construction comes before both
        // injector calls.
        HotModel instance = newHotModel(repositoryManagerProvider.get());
        HotModelMembersInjector.injectGson(instance, gsonProvider.get());
        HotModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
