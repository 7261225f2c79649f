/*
 * Builds HomeModel objects for a Dagger graph from three stored providers. Each get() call
 * constructs a new HomeModel with the repository manager, then sets gson and application through
 * HomeModelMembersInjector. No instance is kept, so every call returns a distinct model and
 * queries each provider again.
 */
package home.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class HomeModelFactory implements dagger.internal.Factory<HomeModel> {
    /**
     * Feeds the constructor; the Gson and Application providers are used only for field assignment
     * after construction.
     */
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public HomeModelFactory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
                            javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) { 
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static HomeModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
                               javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new HomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Static constructor path taking just the repository manager; get() performs the field
     * injection afterwards.
     */
    public static HomeModel newHomeModel(IRepositoryManager repositoryManager) {
        return new HomeModel(repositoryManager);
    }

    @Override
    public HomeModel get() {
        // The model must exist before its fields can be assigned, so construction precedes both
        // injector calls.
        HomeModel instance = newHomeModel(repositoryManagerProvider.get());
        HomeModelMembersInjector.injectGson(instance, gsonProvider.get());
        HomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
