/*
 * Builds PromotionModel objects for a Dagger graph from three stored providers. Each get() call
 * constructs a new PromotionModel from the repository manager, then sets its gson and application
 * fields through PromotionModelMembersInjector. No instance is held between calls, so each call
 * returns a distinct model and asks every provider again.
 */
package home.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class PromotionModelFactory implements dagger.internal.Factory<PromotionModel> {
    /**
     * Supplies the constructor argument; the Gson and Application providers serve field assignment
     * once the object exists.
     */
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public PromotionModelFactory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
                                 javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PromotionModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
                                               javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new PromotionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Static constructor path that needs only the repository manager; get() adds the Gson and
     * Application afterwards.
     */
    public static PromotionModel newPromotionModel(IRepositoryManager repositoryManager) {
        return new PromotionModel(repositoryManager);
    }

    @Override
    public PromotionModel get() {
        // Construction precedes injection because the injector writes fields of an existing
        // object; providers are queried repository manager, Gson, then Application.
        PromotionModel instance = newPromotionModel(repositoryManagerProvider.get());
        PromotionModelMembersInjector.injectGson(instance, gsonProvider.get());
        PromotionModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
